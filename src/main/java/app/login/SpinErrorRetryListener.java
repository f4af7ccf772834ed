/*
 * Retry action used by SpinResponseListener's JSON-error dialog; it calls requestSpin on the spin
 * fragment again.
 */
package app.login;

import app.dialog.Action;

public class SpinErrorRetryListener implements Action {
    public final SpinResponseListener handler;
    public SpinErrorRetryListener(SpinResponseListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.fragment.requestSpin();
    }
}
