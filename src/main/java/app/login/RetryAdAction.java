package app.login;

import app.dialog.Action;

/**
 * Retry action that reloads withdrawals.
 */
public class RetryAdAction implements Action {
    public final AdErrorListener owner;

    public RetryAdAction(AdErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        // Calls loadWithdrawals on the owning WithdrawFragment.
        owner.owner.loadWithdrawals();
    }
}
