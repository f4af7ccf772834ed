package app.login;

import app.dialog.Action;

/**
 * Dialog action that does nothing; the dialog only needs dismissing.
 */
public class AdNoopAction implements Action {
    public AdNoopAction(QueryResponseListener2 adResponseListener) {
    }

    @Override
    public void onAction() {
    }
}
