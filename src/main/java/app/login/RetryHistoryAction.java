/*
 * Retry action for HistoryResponseListener's parse-error dialog; it calls the owning
 * WithdrawFragment's loadPlans.
 */
package app.login;

import app.dialog.Action;

public class RetryHistoryAction implements Action {
    public final HistoryResponseListener owner;

    public RetryHistoryAction(HistoryResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.owner.loadPlans();
    }
}
