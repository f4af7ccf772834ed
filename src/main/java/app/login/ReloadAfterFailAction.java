/*
 * Retry action for TaskErrorListener's dialog; it sends the fragment's reward status request again
 * through requestRewardStatus.
 */
package app.login;

import app.dialog.Action;

public class ReloadAfterFailAction implements Action {
	public final TaskErrorListener parent;

	public ReloadAfterFailAction(TaskErrorListener taskErrorListener) {
		parent = taskErrorListener;
	}
	@Override
	public void onAction() {
		parent.host.requestRewardStatus();
	}
}
