/*
 * Resends the withdrawal from the Retry button shown after a server reply that could not be
 * parsed.
 */
package app.dialog;

public class ErrorRetryAction implements Action {
    public final WithdrawResponseListener owner;

    public ErrorRetryAction(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.redeemDialog.submitWithdrawal();
    }
}
