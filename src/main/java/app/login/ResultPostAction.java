/*
 * Dialog action that holds a result object, a task array and a wallet array and passes them to the
 * splash fragment's saveServerData. The save happens only when the dialog button is pressed, not
 * when the action is built.
 */
package app.login;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dialog.Action;

public class ResultPostAction implements Action {
	public final JSONObject resultObject;
	public final JSONArray taskArray;
	public final JSONArray walletArray;
	public final UpdateResponseListener owner;

	public ResultPostAction(UpdateResponseListener updateResponseListener, JSONObject resultObject, JSONArray taskArray, JSONArray walletArray) {
		owner = updateResponseListener;
		this.resultObject = resultObject;
		this.taskArray = taskArray;
		this.walletArray = walletArray;
	}
	@Override
	public void onAction() {
		owner.splashFragment.saveServerData(resultObject, taskArray, walletArray);
	}
}
