/*
 * Closes the coin purchase dialog when its cancel button is tapped, without sending any request or
 * reading the number field.
 */
package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final CoinPurchaseDialog redeemDialog;

    public CancelClickListener(CoinPurchaseDialog redeemDialog) {
        this.redeemDialog = redeemDialog;
    }

    @Override
    public void onClick(View v) {
        redeemDialog.dismiss();
    }
}
