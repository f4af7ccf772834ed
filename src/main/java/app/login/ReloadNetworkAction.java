/*
 * Retry action for NetworkResponseListener's parse-error dialog; it calls that listener's
 * NetworkFragment.loadNetwork.
 */
package app.login;

import app.dialog.Action;

public class ReloadNetworkAction implements Action {
    public final NetworkResponseListener owner;

    public ReloadNetworkAction(NetworkResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        owner.owner.loadNetwork();
    }
}
