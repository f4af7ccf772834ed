/*
 * Retry action for NetworkErrorListener's dialog; it calls loadNetwork on that listener's
 * NetworkFragment.
 */
package app.login;

import app.dialog.Action;

public class RetryNetworkAction implements Action {
    public final NetworkErrorListener owner;

    public RetryNetworkAction(NetworkErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.owner.loadNetwork();
    }
}
