/*
 * Parses the login reply for LoginFragment and picks the next step. Error code 1 closes the
 * progress dialog and shows a PopupDialog. Any other code reads the first result entry: if its
 * email does not match the signed-in account (case ignored), the fragment calls
 * requestRewardStatus. On a match, the user row, with wallet amount and photo URL, is stored and
 * requestUserDetails follows. Parse failures show a retry dialog that calls requestRewardStatus
 * through ReloadAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.other.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.PopupDialog;
import app.dialog.Visibility;

public class LoginResponseListener implements com.android.volley.Response.Listener {
	public final LoginFragment host;

	public LoginResponseListener(LoginFragment loginFragment) {
		host = loginFragment;
	}

	@Override
	public void onResponse(Object response) {

		String res = (String) response;

		try {
			JSONObject object = new JSONObject(res);

			JSONObject errorObject = object.getJSONArray("errorResult").getJSONObject(0);

			// Only code 1 counts as an error here; zero and every other value go on to read the
			// result.
			if (errorObject.getInt("errorcode") == 1) {

				Constant.progressDialog.dismiss();
				new PopupDialog(host.context, R.style.PopTheme).show();

			} else {

				JSONArray resultArray = object.getJSONArray("result");

				// An empty result throws JSONException and leads to the retry dialog.
				JSONObject result = resultArray.getJSONObject(0);
				if (!result.getString("emailid").equalsIgnoreCase(host.account.getEmail())) {
					host.requestRewardStatus();
				} else {

					JSONArray walletArray = object.getJSONArray("walletEntity");

					JSONObject wallet = walletArray.getJSONObject(0);
					// When the account's photo URL is null, an empty string is stored in its place.
					boolean hasProfileId = host.account.getPhotoUrl() != null;

					if (hasProfileId) {

						// Eleven values go in, in this order: server user id, Google account id,
						// the text fields of the result entry, the wallet amount and the photo URL
						// text.
						host.database.insertUser(result.getInt("userid"), host.account.getId(),
								result.getString("username"), result.getString("emailid"),
								result.getString("mobilenumber"), result.getString("imei"),
								result.getString("imei2"), result.getString("refalcode"),
								result.getString("refrralcode"), wallet.getInt("walletamount"),
								host.account.getPhotoUrl().toString());
					} else {

						host.database.insertUser(result.getInt("userid"), host.account.getId(),
								result.getString("username"), result.getString("emailid"),
								result.getString("mobilenumber"), result.getString("imei"),
								result.getString("imei2"), result.getString("refalcode"),
								result.getString("refrralcode"), wallet.getInt("walletamount"), "");
					}
					// Runs only after the user row is written, so the next step can read it from
					// the database.
					host.requestUserDetails();
				}

			}
		} catch (JSONException e) {
			Log.e("error", e.toString());
			// The progress dialog is closed here and on the error-code path; on the success paths
			// it stays open when this method returns.
			Constant.progressDialog.dismiss();

			DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(host.context);
			builder.title = host.getResources().getString(com.karumi.dexter.R.string.app_name);
			builder.message = e.toString();
			builder.positiveText = "Retry";
			builder.type = DialogType.POP;
			builder.cancelable = false;
			builder.icon = R.drawable.ic_warning;
			builder.visibility = Visibility.Visible;
			builder.positiveListener = new ReloadAction(this);
			builder.show();
		}
	}

}
