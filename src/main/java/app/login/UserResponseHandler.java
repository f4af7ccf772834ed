/*
 * Handles LoginFragment's profile response, with the first errorResult entry choosing the path. On
 * errorcode 0 it checks that the returned email matches the stored one. It then copies the spin,
 * reward, check-in and task fields into the fragment, sets Constant's ad flag from clickCount, and
 * writes the balance and user data locally. Finally it clears downloads and calls
 * requestWalletInfo. A nonzero code or malformed JSON shows a non-cancelable dialog whose Retry
 * calls requestUserDetails again.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.wallet.core.DatabaseHelper;

public class UserResponseHandler implements com.android.volley.Response.Listener {
    public final LoginFragment owner;

    public UserResponseHandler(LoginFragment loginFragment) {
        this.owner = loginFragment;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        // Dismissed before parsing; requestUserDetails and requestWalletInfo each show the dialog
        // again.
        Constant.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = jSONObject.getJSONArray("errorResult").getJSONObject(0);
            if (jSONObject2.getInt("errorcode") == 0) {
                JSONObject jSONObject3 = jSONObject.getJSONArray("result").getJSONObject(0);
                // The emails are compared ignoring case; on a mismatch the profile request is sent
                // again and nothing from this reply is stored.
                if (!jSONObject3.getJSONObject("userTableEntity").getString("emailid").equalsIgnoreCase(this.owner.database.getEmailId())) {
                    this.owner.requestUserDetails();
                    return;
                }
                this.owner.remainingSpins = jSONObject3.getInt("remeningspin");
                this.owner.funRewardCoins = jSONObject3.getInt("funreward");
                this.owner.dailyCheckinCoins = jSONObject3.getInt("dailycheckincoin");
                // A clickCount above 0 calls Constant.setAdShown(); 0 or a negative count clears
                // Constant.adShown.
                if (jSONObject3.getInt("clickCount") <= 0) {
                    Constant.adShown = false;
                } else {
                    Constant.setAdShown();
                }
                // A taskTyep of "click", in any letter case, maps to 0; any other value maps to 1.
                if (jSONObject3.getString("taskTyep").equalsIgnoreCase("click")) {
                    this.owner.taskType = 0;
                } else {
                    this.owner.taskType = 1;
                }
                // taskstatus true becomes 1 and false becomes 0 for insertUserData.
                int i2 = !jSONObject3.getBoolean("taskstatus") ? 0 : 1;
                // An empty walletEntity array throws JSONException and leads to the retry dialog.
                int optInt = jSONObject.getJSONArray("walletEntity").getJSONObject(0).getInt("walletamount");
                DatabaseHelper databaseHelper = this.owner.database;
                databaseHelper.updateBalance(optInt);
                // The fragment fields set above are read back here, so they must be assigned
                // first.
                this.owner.database.insertUserData(this.owner.remainingSpins, this.owner.taskType, this.owner.dailyCheckinCoins, i2, this.owner.funRewardCoins);
                this.owner.database.clearDownloads();
                // Next step of the login chain; the wallet request's own listeners take over from
                // here.
                this.owner.requestWalletInfo();
                return;
            }
            DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this.owner.context);
            dialogBuilder.title = this.owner.getResources().getString(R.string.app_name);
            dialogBuilder.message = jSONObject2.getString("errormsg");
            dialogBuilder.positiveText = "Retry";
            dialogBuilder.type = DialogType.POP;
            dialogBuilder.cancelable = false;
            dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            dialogBuilder.visibility = Visibility.Visible;
            // Both retry actions call requestUserDetails; they differ only in which failure
            // produced the dialog.
            dialogBuilder.positiveListener = new UserFetchRetryAction(this);
            dialogBuilder.show();
        } catch (JSONException e2) {
            Log.e("error", e2.toString());
            DialogHelper.DialogBuilder dialogBuilder2 = new DialogHelper.DialogBuilder(this.owner.context);
            dialogBuilder2.title = this.owner.getResources().getString(R.string.app_name);
            dialogBuilder2.message = e2.toString();
            dialogBuilder2.positiveText = "Retry";
            dialogBuilder2.type = DialogType.POP;
            dialogBuilder2.cancelable = false;
            dialogBuilder2.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            dialogBuilder2.visibility = Visibility.Visible;
            dialogBuilder2.positiveListener = new UserFetchCatchRetryAction(this);
            dialogBuilder2.show();
        }
    }
}
