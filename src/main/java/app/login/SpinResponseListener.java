/*
 * Handles the spin server's reply. It dismisses the progress dialog, parses the JSON and checks
 * errorResult[0].errorcode. On code 0 it stores the new spins-left count and wallet amount in the
 * database and on the fragment, refreshes MainActivity's balance, and shows either an end-of-spins
 * dialog or a coins-won dialog. A non-zero code shows the server's errormsg and a JSON failure
 * shows the exception text; both offer Retry, which calls requestSpin.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpinResponseListener implements com.android.volley.Response.Listener {
    public final SpinFragment fragment;

    public SpinResponseListener(SpinFragment spinFragment) {
        this.fragment = spinFragment;
    }

    @Override
    public void onResponse(Object response) {
        // The response arrives as a String because SpinRequest is a StringRequest.
        String s = (String) response;
        Constant.progressDialog.dismiss();
        try {

            JSONObject job = new JSONObject(s);
            // Expected shape: errorResult [{errorcode, errormsg}], result [{userTableEntity,
            // remeningspin}], walletEntity [{walletamount}]. A missing key or an empty array
            // throws JSONException and lands in the catch.
            JSONArray ja = job.getJSONArray("errorResult");
            JSONObject jo = ja.getJSONObject(0);

            Constant.progressDialog.dismiss();
            if (jo.getInt("errorcode") == 0) {
                ja = job.getJSONArray("result");
                jo = ja.getJSONObject(0);

                // The value is not kept; the call only makes the parse fail if userTableEntity is
                // absent.
                jo.getJSONObject("userTableEntity");

                // remeningspin is the key spelling the reply uses and must match exactly.
                fragment.remainSpin = jo.getInt("remeningspin");

                ja = job.getJSONArray("walletEntity");
                jo = ja.getJSONObject(0);

                // The database is updated before the label and the MainActivity balance refresh,
                // which read the new values.
                fragment.database.updateBalance(jo.getInt("walletamount"));
                fragment.database.updateRspin(fragment.remainSpin);
                fragment.remainSpinText.setText(fragment.remainSpin + "");
                ((MainActivity) fragment.context).refreshBalance();


                // A count of 0 means no spins are left; any other count reports the win, e.g. 4
                // spins left and coins 10 shows "You Got 10 Coins".
                if (fragment.remainSpin == 0) {
                    DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);

                    builder.title = fragment.getResources().getString(R.string.app_name);
                    builder.message = "Spin Completed Plz Visit Tomorrow";
                    builder.positiveText = "Ok";
                    builder.type = DialogType.POP;
                    builder.cancelable = false;
                    builder.visibility = Visibility.Visible;
                    builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                    builder.positiveListener = new ExitDialogCallback(this);
                    builder.show();
                } else {
                    DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);

                    builder.title = fragment.getResources().getString(R.string.app_name);
                    builder.message = "You Got " + fragment.coins + " Coins";
                    builder.positiveText = "Ok";
                    builder.type = DialogType.POP;
                    builder.cancelable = false;
                    builder.visibility = Visibility.Visible;
                    builder.icon = com.brilerel.dcwallet.R.drawable.ic_star_border;
                    builder.positiveListener = new SpinResetCallback(this);
                    builder.show();
                }

            } else {
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);

                builder.title = fragment.getResources().getString(R.string.app_name);
                builder.message = jo.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.visibility = Visibility.Visible;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                // A server-reported error retries through SpinRetryListener, and the parse failure
                // below uses SpinErrorRetryListener; both call requestSpin.
                builder.positiveListener = new SpinRetryListener(this);
                builder.show();
            }

        } catch (JSONException e) {
            // Parse failures reach here after the progress dialog has already been dismissed at
            // the top.
            Log.e("error", e.toString());

            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);

            builder.title = fragment.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.visibility = Visibility.Visible;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.positiveListener = new SpinErrorRetryListener(this);
            builder.show();
        }
    }
}
