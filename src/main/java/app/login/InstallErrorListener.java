/*
 * Reacts to a failed request made for one app from DownloadFragment. It logs the error, closes the
 * shared progress dialog and shows a non-cancelable warning dialog with the error text.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class InstallErrorListener implements com.android.volley.Response.ErrorListener {
	/**
	 * These three values are kept so RetryInstallAction can call owner.verifyDownload again with
	 * the same package name, app name and URL.
	 */
	public final String packageName;
	public final String appName;
	public final String appUrl;
	public final DownloadFragment owner;

	public InstallErrorListener(DownloadFragment downloadFragment, String packageName, String appName,
								String appUrl) {
		owner = downloadFragment;
		this.packageName = packageName;
		this.appName = appName;
		this.appUrl = appUrl;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.e("Error", error.toString());
		Constant.progressDialog.dismiss();
		DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(owner.context);
		builder.title = owner.getResources().getString(R.string.app_name);
		// The message is the VolleyError's own toString text, so it names the error class.
		builder.message = error.toString();
		builder.positiveText = "Retry";
		builder.type = DialogType.POP;
		builder.cancelable = false;
		builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
		builder.visibility = Visibility.Visible;
		builder.positiveListener = new RetryInstallAction(this);
		builder.show();
	}

}
