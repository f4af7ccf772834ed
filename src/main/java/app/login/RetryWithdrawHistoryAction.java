/*
 * Retry action for WithdrawHistoryErrorListener's dialog; it calls loadWithdrawals on that
 * listener's WithdrawFragment.
 */
package app.login;

import app.dialog.Action;

public class RetryWithdrawHistoryAction implements Action {
    public final WithdrawHistoryErrorListener owner;

    public RetryWithdrawHistoryAction(WithdrawHistoryErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.owner.loadWithdrawals();
    }
}
