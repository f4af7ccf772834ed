package app.login;

import app.dialog.Action;

/**
 * Dialog action that does nothing; the dialog only needs dismissing.
 */
public class AdsNoopAction implements Action {
    public AdsNoopAction(AdResponseListener adResponseListener) {
    }

    @Override
    public void onAction() {
    }
}
