/*
 * Retry action for CheckinErrorListener's network error dialog; it runs performCheckin on that
 * listener's activity.
 */
package app.listeners;

import app.dialog.Action;

public class RetryErrorAction implements Action {
    public final CheckinErrorListener owner;

    public RetryErrorAction(CheckinErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.activity.performCheckin();
    }
}
