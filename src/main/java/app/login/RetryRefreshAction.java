/*
 * Retry action for LoadErrorListener's dialog; it calls fetchServerConfig again on the splash
 * fragment.
 */
package app.login;

import app.dialog.Action;

public class RetryRefreshAction implements Action{
	public final LoadErrorListener parent;

	public RetryRefreshAction(LoadErrorListener loadErrorListener) {
		parent = loadErrorListener;
	}

	@Override
	public void onAction() {
		parent.host.fetchServerConfig();
	}
}
