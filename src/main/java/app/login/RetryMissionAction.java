/*
 * Retry action for MissionRetryErrorListener's dialog; it reruns MissionFragment.loadMission,
 * which posts the request again.
 */
package app.login;

import app.dialog.Action;

public class RetryMissionAction implements Action {
    public final MissionRetryErrorListener owner;

    public RetryMissionAction(MissionRetryErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.fragment.loadMission();
    }
}
