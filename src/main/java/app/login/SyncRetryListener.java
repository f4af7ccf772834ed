/*
 * Retry action for a server-reported sync error; it calls requestWalletInfo on the LoginFragment
 * held by the SyncResponseListener.
 */
package app.login;

import app.dialog.Action;

public class SyncRetryListener implements Action {
    public final SyncResponseListener handler;
    public SyncRetryListener(SyncResponseListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.activity.requestWalletInfo();
    }
}
