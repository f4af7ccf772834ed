/*
 * Retry action for the JSON-failure dialog in CheckinResponseListener; it calls the owning
 * activity's performCheckin.
 */
package app.listeners;

import app.dialog.Action;

public class RetryCheckinAlertAction implements Action {
    public final CheckinResponseListener owner;

    public RetryCheckinAlertAction(CheckinResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.activity.performCheckin();
    }
}
