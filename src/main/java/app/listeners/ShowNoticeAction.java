/*
 * Ok action for the coins-collected dialog: it reaches the activity through the owning listener
 * and passes its context to AdManager.showInterstitial.
 */
package app.listeners;

import app.dialog.Action;
import app.wallet.core.AdManager;

public class ShowNoticeAction implements Action {
    public final CheckinResponseListener owner;

    public ShowNoticeAction(CheckinResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        AdManager.showInterstitial(owner.activity.context);
    }
}
