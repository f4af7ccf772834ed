/*
 * Retry button for a failed user info request. It reruns requestRegistration with the loginId and
 * loginCode the error listener was built with.
 */
package app.login;

import app.dialog.Action;

public class RetryUserInfoAction implements Action {
    public final UserInfoErrorListener errorListener;

    public RetryUserInfoAction(UserInfoErrorListener errorListener)
    {
        this.errorListener = errorListener;
    }

    @Override
    public void onAction() {
        errorListener.fragment.requestRegistration(errorListener.loginId, errorListener.loginCode);
    }
}
