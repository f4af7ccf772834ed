/*
 * Volley string request for SplashFragment whose body is read from the fragment's database when
 * Volley calls getParams.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for the splash user lookup: stored email and Google user id, each Base64-encoded.
 */
public class UserInfoRequest extends com.android.volley.toolbox.StringRequest {
	public final SplashFragment host;

	public UserInfoRequest(SplashFragment splashFragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		host = splashFragment;
	}

	@Override
	public Map<String, String> getParams() {

		Map<String, String> params = new HashMap<>();

		try {
			// Both values are concatenated with an empty string first, so a null stored value is
			// sent as the Base64 of the text null instead of throwing.
			params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((host.database.getEmailId() + "").getBytes(), android.util.Base64.NO_WRAP));
			params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString((host.database.getGoogleUserId() + "").getBytes(), android.util.Base64.NO_WRAP));
		} catch (Exception e) {
			// Any exception is logged, and whatever fields were added are still returned.
			Log.e("error", e.toString());
		}

		return params;
	}
}
