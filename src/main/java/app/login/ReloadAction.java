/*
 * Retry action for LoginResponseListener's parse-error dialog; it calls requestRewardStatus on the
 * listener's fragment.
 */
package app.login;

import app.dialog.Action;

public class ReloadAction implements Action {
	public final LoginResponseListener parent;

	public ReloadAction(LoginResponseListener loginResponseListener) {
		parent = loginResponseListener;
	}
	@Override
	public void onAction() {
		parent.host.requestRewardStatus();
	}
}
