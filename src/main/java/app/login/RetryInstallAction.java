/*
 * Retry for InstallErrorListener's dialog: calls verifyDownload on the same fragment with the
 * stored package name, app name and URL.
 */
package app.login;

import app.dialog.Action;

public class RetryInstallAction implements Action {
	public final InstallErrorListener task;

	public RetryInstallAction(InstallErrorListener installErrorListener) {
		task = installErrorListener;
	}
	@Override
	public void onAction() {
		task.owner.verifyDownload(task.packageName, task.appName, task.appUrl);
	}

}
