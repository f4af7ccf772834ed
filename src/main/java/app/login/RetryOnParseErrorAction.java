/*
 * Retry button for an unparseable user info reply. It reruns requestRegistration on the listener's
 * fragment with the listener's loginId and loginCode.
 */
package app.login;

import app.dialog.Action;

public class RetryOnParseErrorAction implements Action {
    public final UserInfoResponseListener2 responseListener;

    public RetryOnParseErrorAction(UserInfoResponseListener2 responseListener)
    {
        this.responseListener = responseListener;
    }

    @Override
    public void onAction() {
        responseListener.fragment.requestRegistration(responseListener.loginId, responseListener.loginCode);
    }
}
