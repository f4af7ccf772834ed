package app.login;

import app.dialog.Action;

public class ReloadPlansAction implements Action {

    public final PlansErrorListener owner;

    public ReloadPlansAction(PlansErrorListener owner) {
        this.owner = owner;
    }

    /**
     * Reloads the plans on the error listener's owner.
     */
    @Override
    public void onAction() {
        owner.owner.loadPlans();
    }

}
