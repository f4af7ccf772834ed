/*
 * Retry action that calls requestWalletInfo on the host held by the stored ErrorDialogListener.
 */
package app.login;

import app.dialog.Action;

public class SplashRetryListener implements Action {
    public final ErrorDialogListener handler;

    public SplashRetryListener(ErrorDialogListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.host.requestWalletInfo();
    }
}
