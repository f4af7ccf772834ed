/*
 * Retry action for a server-reported spin error; it calls requestSpin again on the listener's
 * fragment.
 */
package app.login;

import app.dialog.Action;

public class SpinRetryListener implements Action {
    public final SpinResponseListener handler;
    public SpinRetryListener(SpinResponseListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.fragment.requestSpin();
    }
}
