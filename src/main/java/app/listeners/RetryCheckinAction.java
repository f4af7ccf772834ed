package app.listeners;

import app.wallet.core.dialog.Action;

public class RetryCheckinAction implements Action {
    public final CheckinResponseListener owner;

    public RetryCheckinAction(CheckinResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        // Issues a new check-in request when a server-reported error is retried.
        owner.activity.performCheckin();
    }
}
