/*
 * Retry action for the error-code dialog in CheckinResponseListener; calls the activity's
 * performCheckin again.
 */
package app.listeners;

import app.dialog.Action;

public class RetryCheckinAction implements Action {
    public final CheckinResponseListener owner;

    public RetryCheckinAction(CheckinResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.activity.performCheckin();
    }
}
