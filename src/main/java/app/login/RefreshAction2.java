/*
 * Dialog action that reloads the mission list by calling loadMission on the listener's fragment.
 */
package app.login;

import app.dialog.Action;

public class RefreshAction2 implements Action {
    public final MissionCompleteListener owner;

    public RefreshAction2(MissionCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.fragment.loadMission();
    }

}
