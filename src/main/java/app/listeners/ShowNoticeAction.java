package app.listeners;

import app.wallet.core.dialog.Action;
import app.wallet.core.AdManager;

public class ShowNoticeAction implements Action {
    public final CheckinResponseListener owner;

    public ShowNoticeAction(CheckinResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        // Dismiss action for the check-in success dialog; it shows an interstitial ad.
        AdManager.showInterstitial(owner.activity.context);
    }
}
