/*
 * Runs from the spin result dialog. It clears spinning so SpinClickListener accepts the next tap,
 * then shows an interstitial.
 */
package app.login;

import app.wallet.core.AdManager;

import app.dialog.Action;

public class SpinResetCallback implements Action {
    public final SpinResponseListener wrapper;

    public SpinResetCallback(SpinResponseListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAction() {
        wrapper.fragment.spinning = false;
        AdManager.showInterstitial(wrapper.fragment.context);
    }
}
