/*
 * Retry action for SpinErrorListener's network-error dialog; it calls requestSpin on that
 * listener's fragment, which repeats the whole request.
 */
package app.login;

import app.dialog.Action;

public class SpinRequestRetryListener implements Action {
    public final SpinErrorListener handler;
    public SpinRequestRetryListener(SpinErrorListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.fragment.requestSpin();
    }
}
