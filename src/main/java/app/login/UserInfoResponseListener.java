/*
 * Parses SplashFragment's user lookup reply. With error code zero it checks the nested
 * userTableEntity email against the stored one, ignoring case; a mismatch calls fetchServerConfig.
 * A match copies three counters from the reply into the fragment, stores the wallet balance and a
 * user data row, then calls checkForUpdate. A non-zero code shows the server message with
 * AccountRetryListener as Retry, and a parse failure shows the exception with RetryAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class UserInfoResponseListener implements com.android.volley.Response.Listener {
	public final SplashFragment host;

	public UserInfoResponseListener(SplashFragment splashFragment) {
		host = splashFragment;
	}

	@Override
	public void onResponse(Object response) {

		String res = (String) response;

		try {

			JSONObject object = new JSONObject(res);
			JSONObject errorObject = object.getJSONArray("errorResult").getJSONObject(0);
			if (errorObject.getInt("errorcode") == 0) {

				JSONObject user = object.getJSONArray("result").getJSONObject(0).
						getJSONObject("userTableEntity");

				if (!user.getString("emailid").equalsIgnoreCase(host.database.getEmailId())) {
					host.fetchServerConfig();
				} else {

					JSONObject resultObject;
					resultObject = object.getJSONArray("result").getJSONObject(0);

					// These fragment fields must be set first, since insertUserData below reads
					// them back from the fragment.
					host.retryCount = resultObject.getInt("remeningspin");
					host.delayCount = resultObject.getInt("dailycheckincoin");
					host.attemptCount = resultObject.getInt("funreward");
					JSONArray walletArray;
					JSONObject wallet;
					walletArray = object.getJSONArray("walletEntity");
					// An empty walletEntity array throws JSONException and leads to the retry
					// dialog.
					wallet = walletArray.getJSONObject(0);
					// pendingCount records the task type: 0 when taskTyep equals click ignoring
					// case (a value of Click also gives 0), and 1 for anything else.
					if (resultObject.getString("taskTyep").equalsIgnoreCase("click")) {

						host.pendingCount = 0;

					} else {

						host.pendingCount = 1;

					}

					// A clickCount of 0 or below clears Constant.adShown; any positive count calls
					// Constant.setAdShown.
					if (resultObject.getInt("clickCount") <= 0) {
						Constant.adShown = false;
					} else {
						Constant.setAdShown();
					}

					// The boolean taskstatus is stored as an int, 1 for true and 0 for false.
					boolean task = resultObject.getBoolean("taskstatus") ;
									int taskStatus ;
									if (task) {
										taskStatus = 1;
									} else {
										taskStatus = 0;
									}

									host.database.updateBalance(wallet.getInt("walletamount"));
									host.database.insertUserData(host.retryCount, host.pendingCount, host.delayCount, taskStatus,host.attemptCount);
									host.checkForUpdate();
								}
							}
			else{

				// Unlike the install and login listeners, this one never dismisses
				// Constant.progressDialog on any path.
				DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(host.context);
				builder.title = host.getResources().getString(R.string.app_name);
				builder.message = errorObject.getString("errormsg");
				builder.positiveText = "Retry";
				builder.type = DialogType.POP;
				builder.cancelable = false;
				builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
				builder.visibility = Visibility.Visible;
				builder.positiveListener = new AccountRetryListener(this);
				builder.show();

			}

		} catch (JSONException e) {
			Log.e("error", e.toString());

			DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(host.context);
			builder.title = host.getResources().getString(R.string.app_name);
			builder.message = e.toString();
			builder.positiveText = "Retry";
			builder.type = DialogType.POP;
			builder.cancelable = false;
			builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
			builder.visibility = Visibility.Visible;
			builder.positiveListener = new RetryAction(this);
			builder.show();

		}

	}

}
