package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.wallet.core.dialog.DialogHelper;
import app.wallet.core.dialog.DialogType;
import app.wallet.core.dialog.Visibility;

/**
 * Network-error listener for the verification request.
 */
public class ReferralErrorHandler implements c.a.b.r.a_2 {
    public final VerifyFragment owner;

    public ReferralErrorHandler(VerifyFragment verifyFragment) {
        this.owner = verifyFragment;
    }

    @Override
    public void a(c.a.b.v vVar) {
        Log.e("Error", vVar.toString());
        // The progress dialog is closed before the error dialog opens.
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this.owner.context);
        dialogBuilder.title = this.owner.p().getString(R.string.app_name);
        dialogBuilder.message = vVar.toString();
        dialogBuilder.positiveButtonText = "Retry";
        dialogBuilder.dialogType = DialogType.POP;
        dialogBuilder.isCancelable = false;
        dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        dialogBuilder.visibility = Visibility.Visible;
        dialogBuilder.positiveListener = new ReferralFetchRetryAction(this);
        dialogBuilder.show();
    }
}
