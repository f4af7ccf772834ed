/*
 * Dialog action with an empty body; the constructor argument is not kept.
 */
package app.login;

import app.dialog.Action;

public class NoOpDismissAction implements Action {
    public NoOpDismissAction(ReferralResponseHandler referralResponseHandler) {
    }

    @Override
    public void onAction() {
    }
}
