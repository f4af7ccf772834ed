/*
 * Resends the withdrawal from the Retry button shown when the server reports a nonzero error code.
 */
package app.dialog;

public class RetryAction implements Action {
    public final WithdrawResponseListener owner;

    public RetryAction(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.redeemDialog.submitWithdrawal();
    }
}
