/*
 * Retry action for the FetchErrorListener dialog; it reaches the LoginFragment through that
 * listener and calls requestUserDetails again.
 */
package app.login;

import app.dialog.Action;

public class FetchRetryListener implements Action {
    public final FetchErrorListener handler;
    public FetchRetryListener(FetchErrorListener listener) {
        this.handler = listener;
    }

    @Override
    public void onAction() {
        this.handler.activity.requestUserDetails();
    }
}
