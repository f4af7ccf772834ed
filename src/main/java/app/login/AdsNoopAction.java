package app.login;

import app.dialog.Action;

/**
 * Dialog action that does nothing; the dialog only needs dismissing.
 */
public class AdsNoopAction implements Action {
    public AdsNoopAction(QueryResponseListener2 adResponseListener) {
    }

    @Override
    public void onAction() {
    }
}
