/*
 * Runs checkForUpdate again on the UpdateResponseListener's splash fragment when its dialog action
 * fires.
 */
package app.login;

import app.dialog.Action;

public class ReloadTaskAction implements Action{
	public final UpdateResponseListener host;

	public ReloadTaskAction(UpdateResponseListener updateResponseListener) {
		host = updateResponseListener;
	}

	@Override
	public void onAction() {
		host.splashFragment.checkForUpdate();
	}
}
