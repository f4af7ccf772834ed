/*
 * Processes the server's JSON reply to the request that MissionFragment.loadMission sends. On
 * errorcode 0 it requires a user entry and a wallet entry. It then writes walletamount into the
 * local balance, asks MainActivity to refresh it and sets tcheck to 1 in userdata. If
 * MainActivity.isActive is true, the completion dialog is shown at once; otherwise missionDone is
 * set so MissionFragment.onResume shows it later. A nonzero errorcode or a JSON failure shows a
 * non-cancelable Retry dialog instead.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.DialogHelper.DialogBuilder;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionCompleteListener implements Response.Listener {
    public final MissionFragment fragment;

    public MissionCompleteListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        // Dismissed before parsing, so every outcome below, including the catch, starts with the
        // spinner closed.
        Constant.progressDialog.dismiss();
        try {
            JSONObject mainObject = new JSONObject(response);
            // A missing or empty errorResult array, or a missing errorcode, throws JSONException
            // and goes to the catch.
            JSONObject errorObject = mainObject.getJSONArray("errorResult").getJSONObject(0);
            if (errorObject.getInt("errorcode") == 0) {
                // throws a JSONException when the user entry is missing
                mainObject.getJSONArray("result").getJSONObject(0).getJSONObject("userTableEntity");
                // throws a JSONException when the wallet entry is missing
                JSONObject walletObject = mainObject.getJSONArray("walletEntity").getJSONObject(0);
                // Nothing local changes before this line, so a failed lookup above leaves the
                // balance and tcheck untouched. getInt coerces walletamount to an int, and a
                // non-numeric value throws JSONException.
                fragment.database.updateBalance(walletObject.getInt("walletamount"));
                ((MainActivity) fragment.context).refreshBalance();
                // open() must run before db is used. The UPDATE has no WHERE clause, so tcheck
                // becomes 1 on every userdata row.
                fragment.database.open();
                fragment.database.db.execSQL("UPDATE userdata SET tcheck=" + 1);
                // isActive decides the timing: while MainActivity is active the dialog appears now
                // and missionDone is cleared. Otherwise the flag is left true for onResume.
                if (MainActivity.isActive) {
                    fragment.missionDone = false;
                    DialogBuilder builder = new DialogBuilder(fragment.context);
                    builder.title = fragment.getResources().getString(R.string.app_name);
                    builder.message = "Task Completed Plz Visit Tomorrow";
                    builder.positiveText = "Ok";
                    builder.type = DialogType.POP;
                    builder.icon = com.brilerel.dcwallet.R.drawable.ic_star_border;
                    builder.visibility = Visibility.Visible;
                    builder.cancelable = false;
                    builder.positiveListener = new BackPressAction2(this);
                    builder.show();
                } else {
                    fragment.missionDone = true;
                }
            } else {
                // Server refusal shows errormsg with a Retry handled by RefreshAction2; unlike the
                // success dialog, no icon or visibility is set.
                DialogBuilder builder = new DialogBuilder(fragment.context);
                builder.title = fragment.getResources().getString(R.string.app_name);
                builder.message = errorObject.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.positiveListener = new RefreshAction2(this);
                builder.show();
            }
        } catch (JSONException e) {
            // Malformed JSON and missing keys, including the user or wallet entry checked above,
            // end here with the exception text as the message.
            Log.e("error", e.toString());
            DialogBuilder builder = new DialogBuilder(fragment.context);
            builder.title = fragment.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.positiveListener = new RetryAction2(this);
            builder.show();
        }
    }
}
