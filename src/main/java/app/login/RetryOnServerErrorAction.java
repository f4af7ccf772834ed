/*
 * Retry button for a user info reply carrying errorcode 1. It reruns requestRegistration on the
 * listener's fragment with the same loginId and loginCode.
 */
package app.login;

import app.dialog.Action;

public class RetryOnServerErrorAction implements Action {

    public final UserInfoResponseListener2 responseListener;

    public RetryOnServerErrorAction(UserInfoResponseListener2 responseListener)
    {
        this.responseListener = responseListener;
    }

    @Override
    public void onAction() {
        responseListener.fragment.requestRegistration(responseListener.loginId, responseListener.loginCode);
    }
}
