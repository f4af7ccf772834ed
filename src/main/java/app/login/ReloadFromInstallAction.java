/*
 * Dialog action that calls checkForUpdate again on the splash fragment held by the given
 * UpdateResponseListener.
 */
package app.login;

import app.dialog.Action;

public class ReloadFromInstallAction implements Action {
	public final UpdateResponseListener host;

	public ReloadFromInstallAction(UpdateResponseListener updateResponseListener) {
		host = updateResponseListener;
	}

	@Override
	public void onAction() {
		host.splashFragment.checkForUpdate();
	}
}
