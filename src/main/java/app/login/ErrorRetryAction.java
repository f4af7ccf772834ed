/*
 * Retry action for AppInstallResponseListener's parse-error dialog: calls verifyDownload on the
 * same fragment with the listener's stored package name, app name and URL.
 */
package app.login;

import app.dialog.Action;

public class ErrorRetryAction implements Action {

	public final AppInstallResponseListener task;

	public ErrorRetryAction(AppInstallResponseListener appInstallResponseListener) {
		task = appInstallResponseListener;
	}

	@Override
	public void onAction() {
		task.owner.verifyDownload(task.packageName, task.appName, task.appUrl);
	}
	
}
