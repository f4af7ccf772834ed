/*
 * Volley string request whose form body is read from LoginFragment's database each time Volley
 * calls getParams.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for the login flow: user id and Google user id, each Base64-encoded.
 */
public class SignedParamsRequest extends com.android.volley.toolbox.StringRequest {
	public final LoginFragment host;

	public SignedParamsRequest(LoginFragment loginFragment,int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		host = loginFragment;
	}

	@Override
	public Map<String, String> getParams() {

		// A new HashMap is built on each call; its two keys are the first two entries of
		// Constant.dataList.
		Map<String, String> params = new HashMap<>();

		try {
			// Concatenating an empty string turns the stored user id into text, and NO_WRAP keeps
			// a newline off the encoded value.
			params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((host.database.getUserId()+"").getBytes(), android.util.Base64.NO_WRAP));
			params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(host.database.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP));
		} catch (Exception e) {
			// A failure is logged, and a map holding only the fields added so far is returned.
			Log.e("error", e.toString());
		}

		return params;
	}
}
