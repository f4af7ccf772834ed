/*
 * Dialog action behind the plans Retry button; it calls loadPlans on the withdraw fragment.
 */
package app.login;

import app.dialog.Action;

public class RetryPlansAction implements Action {

    public final PlansResponseListener owner;

    public RetryPlansAction(PlansResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.historyFragment.loadPlans();
    }

}
