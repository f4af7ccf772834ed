/*
 * Dialog action that retries by calling loadMission again on the listener's fragment.
 */
package app.login;

import app.dialog.Action;

public class RetryAction2 implements Action {
    public final MissionCompleteListener owner;

    public RetryAction2(MissionCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.fragment.loadMission();
    }

}
