/*
 * Handles a failed withdrawal request by hiding the progress dialog and showing a non-cancelable
 * warning alert with the error text. The coin dialog stays open, and the alert's only button
 * retries the submit with the field's current value.
 */
package app.dialog;

import com.android.volley.VolleyError;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

public class WithdrawErrorListener implements com.android.volley.Response.ErrorListener {

    public final CoinPurchaseDialog redeemDialog;

    public WithdrawErrorListener(CoinPurchaseDialog redeemDialog) {
        this.redeemDialog = redeemDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hidden first so the loader never sits over the alert.
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(redeemDialog.context);
        builder.title = redeemDialog.context.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new RedeemRetryAction(this);
        builder.show();

    }
}
