/*
 * Handles the reply to FunRewardFragment's score submission, with the first errorResult entry
 * choosing the path after the progress dialog is dismissed. Errorcode 0 stores the returned wallet
 * amount, refreshes MainActivity's balance, zeroes the reward column in userdata and shows a
 * completion dialog whose Ok runs BackPressAction. A nonzero code shows errormsg with
 * RetryScoreAction behind its Retry. Malformed or incomplete JSON shows the exception text, and
 * its Retry runs RewardFetchRetryAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;
import app.wallet.core.DatabaseHelper;

public class RewardResponseHandler implements com.android.volley.Response.Listener {
    public final FunRewardFragment owner;

    public RewardResponseHandler(FunRewardFragment funRewardFragment) {
        this.owner = funRewardFragment;
    }

    @Override
    public void onResponse(Object obj) {
        // The listener is raw, so the body arrives as Object and is cast to String.
        String str = (String) obj;
        // Dismissed before parsing, so the spinner closes on every outcome, a JSONException
        // included.
        Constant.progressDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = jSONObject.getJSONArray("errorResult").getJSONObject(0);
            if (jSONObject2.getInt("errorcode") == 0) {
                // Only checked for presence: a missing result array, first item or userTableEntity
                // throws JSONException and leads to the retry dialog.
                jSONObject.getJSONArray("result").getJSONObject(0).getJSONObject("userTableEntity");
                // An empty walletEntity array throws JSONException and leads to the retry dialog.
                int optInt = jSONObject.getJSONArray("walletEntity").getJSONObject(0).getInt("walletamount");
                DatabaseHelper databaseHelper = this.owner.prefs;
                // The new amount is stored before refreshBalance runs, so the refresh comes after
                // the local value has changed.
                databaseHelper.updateBalance(optInt);
                MainActivity mainActivity = (MainActivity) this.owner.context;
                mainActivity.refreshBalance();
                // Reset the stored reward after the game is completed
                DatabaseHelper rewardDatabase = this.owner.prefs;
                rewardDatabase.open();
                // The database is opened first; with no WHERE clause every userdata row gets
                // reward 0.
                rewardDatabase.db.execSQL("UPDATE userdata SET reward=" + 0);
                DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this.owner.context);
                dialogBuilder.title = "Fun Reward Game Completed";
                dialogBuilder.message = "Try Again Tomorrow";
                dialogBuilder.positiveText = "Ok";
                dialogBuilder.type = DialogType.POP;
                dialogBuilder.cancelable = false;
                dialogBuilder.icon = R.drawable.ic_warning;
                dialogBuilder.visibility = Visibility.Visible;
                // Ok runs BackPressAction with this handler as its owner.
                dialogBuilder.positiveListener = new BackPressAction(this);
                dialogBuilder.show();
                return;
            }
            // A nonzero errorcode shows the server's errormsg with a Retry button that re-runs the
            // score submission.
            DialogHelper.DialogBuilder dialogBuilder2 = new DialogHelper.DialogBuilder(this.owner.context);
            dialogBuilder2.title = this.owner.getResources().getString(com.karumi.dexter.R.string.app_name);
            dialogBuilder2.message = jSONObject2.getString("errormsg");
            dialogBuilder2.positiveText = "Retry";
            dialogBuilder2.type = DialogType.POP;
            dialogBuilder2.cancelable = false;
            dialogBuilder2.icon = R.drawable.ic_warning;
            dialogBuilder2.visibility = Visibility.Visible;
            dialogBuilder2.positiveListener = new RetryScoreAction(this);
            dialogBuilder2.show();
        } catch (JSONException e2) {
            Log.e("error", e2.toString());
            // No dismiss is needed here, because it already ran before the try.
            DialogHelper.DialogBuilder dialogBuilder3 = new DialogHelper.DialogBuilder(this.owner.context);
            dialogBuilder3.title = this.owner.getResources().getString(com.karumi.dexter.R.string.app_name);
            dialogBuilder3.message = e2.toString();
            dialogBuilder3.positiveText = "Retry";
            dialogBuilder3.type = DialogType.POP;
            dialogBuilder3.cancelable = false;
            dialogBuilder3.icon = R.drawable.ic_warning;
            dialogBuilder3.visibility = Visibility.Visible;
            // Retry through RewardFetchRetryAction calls submitScore again.
            dialogBuilder3.positiveListener = new RewardFetchRetryAction(this);
            dialogBuilder3.show();
        }
    }
}
