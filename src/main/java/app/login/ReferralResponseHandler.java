/*
 * Handles the verification response for VerifyFragment, with the first errorResult entry choosing
 * the path. Errorcode 0 writes the wallet amount and referral code to the local database,
 * refreshes MainActivity's balance and shows a success dialog whose Ok runs BackPressedAction. A
 * nonzero code shows the server's errormsg with an Ok that runs an empty action. Malformed or
 * incomplete JSON shows the exception text with a Retry that runs requestVerification again.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.wallet.core.DatabaseHelper;

public class ReferralResponseHandler implements com.android.volley.Response.Listener {
    public final VerifyFragment owner;

    public ReferralResponseHandler(VerifyFragment verifyFragment) {
        this.owner = verifyFragment;
    }

    @Override
    public void onResponse(Object obj) {
        // The listener is raw, so the body arrives as Object and is cast; a non-String would throw
        // ClassCastException, which the catch does not handle.
        String str = (String) obj;
        try {
            // Dismissing before parsing closes the spinner on every path; the catch dismisses it
            // once more.
            Constant.progressDialog.dismiss();
            JSONObject jSONObject = new JSONObject(str);
            // Only the first errorResult entry is read; a missing or empty array throws
            // JSONException and goes to the catch.
            JSONObject jSONObject2 = jSONObject.getJSONArray("errorResult").getJSONObject(0);
            if (jSONObject2.getInt("errorcode") == 0) {
                // An empty result or wallet array throws JSONException and leads to the retry
                // dialog.
                JSONObject optJSONObject = jSONObject.getJSONArray("result").getJSONObject(0);
                JSONObject optJSONObject2 = jSONObject.getJSONArray("walletEntity").getJSONObject(0);
                // getInt throws when walletamount is missing; a reply with walletamount 120 passes
                // 120 to updateBalance.
                int i2 = optJSONObject2.getInt("walletamount");
                DatabaseHelper databaseHelper = this.owner.prefs;
                databaseHelper.updateBalance(i2);
                DatabaseHelper databaseHelper2 = this.owner.prefs;
                String referralCode = optJSONObject.getString("refrralcode");
                databaseHelper2.open();
                // The database is opened first; with no WHERE clause the UPDATE sets the referral
                // code on every row of user.
                databaseHelper2.db.execSQL("UPDATE user SET refrralcode=?", new Object[]{referralCode});
                ((MainActivity) this.owner.context).refreshBalance();
                DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this.owner.context);
                dialogBuilder.title = this.owner.getResources().getString(R.string.app_name);
                dialogBuilder.message = "You have Successfully Verified";
                dialogBuilder.positiveText = "Ok";
                dialogBuilder.type = DialogType.POP;
                dialogBuilder.cancelable = false;
                dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                dialogBuilder.visibility = Visibility.Visible;
                // Ok runs BackPressedAction, which calls onBackPressed on MainActivity.
                dialogBuilder.positiveListener = new BackPressedAction(this);
                dialogBuilder.show();
                return;
            }
            DialogHelper.DialogBuilder dialogBuilder2 = new DialogHelper.DialogBuilder(this.owner.context);
            dialogBuilder2.title = this.owner.getResources().getString(R.string.app_name);
            dialogBuilder2.message = jSONObject2.getString("errormsg");
            dialogBuilder2.positiveText = "Ok";
            dialogBuilder2.type = DialogType.POP;
            dialogBuilder2.cancelable = false;
            dialogBuilder2.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            dialogBuilder2.visibility = Visibility.Visible;
            // Unlike the JSON-failure path, an errorcode from the server gets no retry here.
            dialogBuilder2.positiveListener = new NoOpDismissAction(this);
            dialogBuilder2.show();
        } catch (JSONException e2) {
            Log.e("error", e2.toString());
            Constant.progressDialog.dismiss();
            DialogHelper.DialogBuilder dialogBuilder3 = new DialogHelper.DialogBuilder(this.owner.context);
            dialogBuilder3.title = this.owner.getResources().getString(R.string.app_name);
            dialogBuilder3.message = e2.toString();
            dialogBuilder3.positiveText = "Retry";
            dialogBuilder3.type = DialogType.POP;
            dialogBuilder3.cancelable = false;
            dialogBuilder3.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            dialogBuilder3.visibility = Visibility.Visible;
            // Retry goes through RewardFetchCatchRetryAction, which calls requestVerification on
            // the same fragment.
            dialogBuilder3.positiveListener = new RewardFetchCatchRetryAction(this);
            dialogBuilder3.show();
        }
    }
}
