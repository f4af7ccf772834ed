/*
 * Resends the withdrawal from the Retry button shown after a network or server error.
 */
package app.dialog;

public class RedeemRetryAction implements Action {
    public final WithdrawErrorListener owner;

    public RedeemRetryAction(WithdrawErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.redeemDialog.submitWithdrawal();
    }
}
