package app.login;

import app.dialog.Action;

/**
 * The owner argument is ignored.
 */
public class NoOpAction2 implements Action {

    public NoOpAction2(MissionFragment owner) {
    }

    @Override
    public void onAction() {
        // Do nothing for this action.
    }

}
