/*
 * Serves as the Retry action of UserInfoResponseListener's parse-error dialog, acting on that
 * listener's SplashFragment.
 */
package app.login;

import app.dialog.Action;

/**
 * Calls fetchServerConfig again when Retry is tapped
 */
public class RetryAction implements Action {
	public final UserInfoResponseListener parent;

	public RetryAction(UserInfoResponseListener userInfoResponseListener) {
		parent = userInfoResponseListener;
	}
	@Override
	public void onAction() {
		parent.host.fetchServerConfig();
	}
}
