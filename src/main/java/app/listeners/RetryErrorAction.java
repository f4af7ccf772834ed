package app.listeners;

import app.wallet.core.dialog.Action;

public class RetryErrorAction implements Action {
    public final CheckinErrorListener owner;

    public RetryErrorAction(CheckinErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.activity.performCheckin();
    }
}
