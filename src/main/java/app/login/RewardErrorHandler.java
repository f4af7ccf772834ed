/*
 * Volley error listener for a FunRewardFragment request: it logs the error, dismisses the shared
 * progress dialog and shows a non-cancelable warning dialog whose message is the error text.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class RewardErrorHandler implements com.android.volley.Response.ErrorListener {
    public final FunRewardFragment owner;

    public RewardErrorHandler(FunRewardFragment funRewardFragment) {
        this.owner = funRewardFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError vVar) {
        Log.e("Error", vVar.toString());
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this.owner.context);
        dialogBuilder.title = this.owner.getResources().getString(R.string.app_name);
        dialogBuilder.message = vVar.toString();
        dialogBuilder.positiveText = "Retry";
        dialogBuilder.type = DialogType.POP;
        dialogBuilder.cancelable = false;
        dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        dialogBuilder.visibility = Visibility.Visible;
        // Retry goes through RewardErrorRetryAction, which calls submitScore on the same
        // FunRewardFragment and so sends the request again.
        dialogBuilder.positiveListener = new RewardErrorRetryAction(this);
        dialogBuilder.show();
    }
}
