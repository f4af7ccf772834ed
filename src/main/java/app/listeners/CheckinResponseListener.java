/*
 * Handles the server's check-in reply. When the error code is 0 it stores the daily check-in coin
 * amount and the wallet balance in the local database, refreshes the home list and the balance,
 * and shows a collected-coins dialog whose Ok button shows an interstitial ad. A non-zero code
 * shows the server's message, and a JSON failure shows the exception text; both dialogs have a
 * Retry button that calls the activity's performCheckin.
 */
package app.listeners;

import android.util.Log;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.wallet.core.DatabaseHelper;

public class CheckinResponseListener implements com.android.volley.Response.Listener {
    public final MainActivity activity;

    public CheckinResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Volley's raw Listener passes an Object, and this cast expects the String body that a
        // StringRequest delivers.
        String json = (String) response;
        try {
            Constant.progressDialog.dismiss();
            JSONObject jsonObject = new JSONObject(json);
            // The status is taken from the first element of errorResult; a missing or empty array
            // throws JSONException and leads to the catch block.
            JSONArray resultObject = jsonObject.getJSONArray("errorResult");
            JSONObject jsonobject = resultObject.getJSONObject(0);
            int errorCode = jsonobject.getInt("errorcode");
            if (errorCode == 0) {
                JSONArray jsonarray = jsonObject.getJSONArray("result");
                jsonobject = jsonarray.getJSONObject(0);
                // The value is not kept; a missing userTableEntity key throws JSONException and
                // leads to the catch block.
                jsonobject.getJSONObject("userTableEntity");
                // checkinCoins is read from the database before the UPDATE below, so the dialog
                // title shows the value stored before this reply, not the new dailycheckincoin.
                activity.checkinCoins = activity.dbHelper.getCheckin();
                DatabaseHelper dbHelper = activity.dbHelper;
                int dailyCheckinCoin = jsonobject.getInt("dailycheckincoin");
                dbHelper.openDatabase();
                // The UPDATE has no WHERE clause, so it sets checkin on every row of userdata.
                dbHelper.database.execSQL("UPDATE userdata SET checkin=" + dailyCheckinCoin);


                // If walletEntity is missing, the checkin UPDATE above has already been written
                // when the catch block runs.
                JSONArray walletEntity = jsonObject.getJSONArray("walletEntity");
                // An empty array throws JSONException and leads to the catch block.
                jsonobject = walletEntity.getJSONObject(0);
                activity.dbHelper.updateBalance(jsonobject.getInt("walletamount"));
                // The list and the balance display are refreshed only after the new balance is
                // written.
                activity.homeView.adapter.notifyDataSetChanged();
                activity.refreshBalance();


                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);
                // Example: a stored checkin value of 5 gives the title "5 Coins Collected."
                builder.title = activity.checkinCoins + " Coins Collected.";
                builder.message = "Try Again Tomorrow";
                builder.positiveText = "Ok";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new ShowNoticeAction(this);
                builder.show();
            } else {
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);
                builder.title = activity.getResources().getString(com.karumi.dexter.R.string.app_name);
                // jsonobject still holds the errorResult element here, so errormsg comes from the
                // same object as errorcode.
                builder.message = jsonobject.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new RetryCheckinAction(this);
                builder.show();
            }
        } catch (JSONException e) {
            Log.e("error", e.toString());
            Constant.progressDialog.dismiss();
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);
            builder.message = e.toString();
            builder.title = activity.getResources().getString(com.karumi.dexter.R.string.app_name);
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            // This Retry also calls the activity's performCheckin.
            builder.positiveListener = new RetryCheckinAlertAction(this);
            builder.show();
        }
    }
}
