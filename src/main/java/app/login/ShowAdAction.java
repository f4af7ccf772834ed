package app.login;

import app.dialog.Action;

/**
 * Retry action that reloads the network list.
 */
public class ShowAdAction implements Action {
    public final AdListResponseListener owner;

    public ShowAdAction(AdListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        // Calls loadNetwork on the owning NetworkFragment.
        owner.owner.loadNetwork();
    }
}
