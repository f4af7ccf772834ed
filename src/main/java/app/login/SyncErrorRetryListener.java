/*
 * Retry action for SyncResponseListener's JSON-error dialog; it calls requestWalletInfo on the
 * LoginFragment again.
 */
package app.login;

import app.dialog.Action;

public class SyncErrorRetryListener implements Action {
    public final SyncResponseListener handler;
    public SyncErrorRetryListener(SyncResponseListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.activity.requestWalletInfo();
    }
}
