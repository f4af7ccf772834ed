package app.login;

import app.dialog.Action;

public class ReloadAction2 implements Action {

    public final MissionErrorListener owner;

    public ReloadAction2(MissionErrorListener owner) {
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
