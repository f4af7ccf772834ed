/*
 * Retry action for AppInstallResponseListener's server-error dialog; it calls verifyDownload again
 * with the listener's package name, app name and URL.
 */
package app.login;

import app.dialog.Action;

public class RetryCallback implements Action {
	public final AppInstallResponseListener task;

	public RetryCallback(AppInstallResponseListener appInstallResponseListener) {
		task = appInstallResponseListener;
	}
	@Override
	public void onAction() {
		task.owner.verifyDownload(task.packageName, task.appName, task.appUrl);
	}
}
