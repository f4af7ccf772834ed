package app.login;

import app.dialog.Action;

/**
 * Retry action that reloads the network list.
 */
public class RetryAdsAction implements Action {
    public final AdsErrorListener owner;

    public RetryAdsAction(AdsErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        // Calls loadNetwork on the owning NetworkFragment.
        owner.owner.loadNetwork();
    }
}
