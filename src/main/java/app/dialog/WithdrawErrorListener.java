package app.dialog;

import c.a.b.v;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

/**
 * Error callback for the withdrawal request. It hides progress, then shows the error's text in a
 * Retry dialog that cannot be cancelled.
 */
public class WithdrawErrorListener implements c.a.b.r.a_2 {

    public final CoinPurchaseDialog redeemDialog;

    public WithdrawErrorListener(CoinPurchaseDialog redeemDialog) {
        this.redeemDialog = redeemDialog;
    }

    @Override
    public void a(v error) {
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(redeemDialog.context);
        builder.title = redeemDialog.context.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.theme = DialogType.POP;
        builder.cancelable = false;
        builder.iconRes = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new RedeemRetryAction(this);
        builder.show();

    }
}
