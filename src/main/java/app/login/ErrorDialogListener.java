/*
 * Shows a non-cancelable warning dialog when a LoginFragment request fails at the network level,
 * after closing the shared progress dialog. Its Retry button hands control to a
 * SplashRetryListener built with this listener.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class ErrorDialogListener implements com.android.volley.Response.ErrorListener {
	
	public final LoginFragment host;

	public ErrorDialogListener(LoginFragment loginFragment) {
		host = loginFragment;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.e("Error", error.toString());
		Constant.progressDialog.dismiss();
		DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(host.context);
		builder.title = host.getResources().getString(R.string.app_name);
		// The message is the VolleyError's toString text, which gives the error class and any
		// message it carries.
		builder.message = error.toString();
		builder.positiveText = "Retry";
		builder.type = DialogType.POP;
		builder.cancelable = false;
		builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
		builder.visibility = Visibility.Visible;
		builder.positiveListener = new SplashRetryListener(this);
		builder.show();
	}
	
}
