/*
 * Network error handler for LoginFragment requests. It logs the error, closes the shared progress
 * dialog and shows a non-cancelable warning dialog whose Retry calls requestRewardStatus through
 * ReloadAfterFailAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class TaskErrorListener implements com.android.volley.Response.ErrorListener {
	public final LoginFragment host;

	public TaskErrorListener(LoginFragment loginFragment) {
		host = loginFragment;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.e("Error", error.toString());
		Constant.progressDialog.dismiss();
		DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(host.context);
		builder.title = host.getResources().getString(R.string.app_name);
		// The message is the VolleyError's own toString text.
		builder.message = error.toString();
		builder.positiveText = "Retry";
		builder.type = DialogType.POP;
		builder.cancelable = false;
		builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
		builder.visibility = Visibility.Visible;
		builder.positiveListener = new ReloadAfterFailAction(this);
		builder.show();
	}

}
