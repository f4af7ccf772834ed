/*
 * Starts a withdrawal only when the payout number field holds exactly 10 characters.
 */
package app.dialog;

import android.view.View;

public class RedeemClickListener implements View.OnClickListener {

    public final CoinPurchaseDialog redeemDialog;

    public RedeemClickListener(CoinPurchaseDialog redeemDialog) {
        this.redeemDialog = redeemDialog;
    }

    @Override
    public void onClick(View v) {
        // A 9-character entry shows the error instead; every passing tap queues another request.
        if (redeemDialog.numberInput.getText().toString().length() != 10) {
            redeemDialog.numberInput.setError("Plz Enter Correct Paytm Number");
        } else {
            redeemDialog.submitWithdrawal();
        }
    }
}
