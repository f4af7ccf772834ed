/*
 * Handles the string reply to a request made for one app from DownloadFragment. On success it
 * saves the new wallet balance, refreshes the balance in MainActivity and records the app in the
 * local database. An error code other than zero shows the server's message in a non-cancelable
 * dialog, and a parse failure shows the exception text. In both cases Retry calls
 * owner.verifyDownload with the three values kept here.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;

public class AppInstallResponseListener implements com.android.volley.Response.Listener {
	/**
	 * Package name, app name and URL are kept only so a Retry can call verifyDownload again with
	 * the same values.
	 */
	public final String packageName;
	public final String appName;
	public final String appUrl;
	public final DownloadFragment owner;

	public AppInstallResponseListener(DownloadFragment downloadFragment, String packageName, String appName,
							   String appUrl) {
		this.owner = downloadFragment;
		this.packageName = packageName;
		this.appName = appName;
		this.appUrl = appUrl;

	}

	@Override
	public void onResponse(Object response) {

		String res = (String) response;
		JSONArray resultArray, walletArray;
		JSONObject resultObject, errorObject, walletObject;

		// The progress dialog closes before parsing, so it is gone on success, on a server error
		// and on a parse error alike.
		Constant.progressDialog.dismiss();

		try {
			JSONObject object = new JSONObject(res);
			// Only the first element of errorResult is read; a missing or empty array throws
			// JSONException and goes to the catch block.
			errorObject = object.getJSONArray("errorResult").getJSONObject(0);
			if (errorObject.getInt("errorcode") == 0) {

				resultArray = object.getJSONArray("result");
				resultObject = resultArray.getJSONObject(0);
				walletArray = object.getJSONArray("walletEntity");
				// An empty walletEntity array throws JSONException and leads to the retry dialog.
				walletObject = walletArray.getJSONObject(0);

				int balance = walletObject.getInt("walletamount");

				// The balance is saved before the activity refresh call refreshBalance(), so the refresh sees
				// the new amount.
				owner.database.updateBalance(balance);
				((MainActivity) owner.context).refreshBalance();

				// The row is built from the first result entry's aid, package, aname and url, not
				// from the values passed to the constructor.
				owner.database.insertUserApp(resultObject.getInt("aid"), resultObject.getString("package"),
						resultObject.getString("aname"), resultObject.getString("url"));

			} else {

				DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(owner.context);
				builder.title = owner.getResources().getString(R.string.app_name);
				builder.message = errorObject.getString("errormsg");
				builder.positiveText = "Retry";
				builder.type = DialogType.POP;
				builder.cancelable = false;
				// RetryCallback and ErrorRetryAction both re-run owner.verifyDownload with the
				// same arguments, so both dialogs retry the same way.
				builder.positiveListener = new RetryCallback(this);
				builder.show();
			}

		} catch (JSONException e) {
			Log.e("error", e.toString());

			DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(owner.context);
			builder.title = owner.getResources().getString(R.string.app_name);
			builder.message = e.toString();
			builder.positiveText = "Retry";
			builder.type = DialogType.POP;
			builder.cancelable = false;
			builder.positiveListener = new ErrorRetryAction(this);
			builder.show();
		}
	}

}
