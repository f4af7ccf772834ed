/*
 * Volley error listener for a VerifyFragment request: it logs the error, dismisses the shared
 * progress dialog and shows a non-cancelable warning dialog whose message is the error text.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class ReferralErrorHandler implements com.android.volley.Response.ErrorListener {
    public final VerifyFragment owner;

    public ReferralErrorHandler(VerifyFragment verifyFragment) {
        this.owner = verifyFragment;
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
        // Retry runs VerifyFragment.requestVerification again through ReferralFetchRetryAction,
        // which reaches the fragment through this handler's owner.
        dialogBuilder.positiveListener = new ReferralFetchRetryAction(this);
        dialogBuilder.show();
    }
}
