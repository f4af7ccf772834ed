/*
 * Volley string request whose form parameters are built from the signed-in account held by
 * LoginFragment.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for login: the account's email and id, each Base64-encoded.
 */
public class CredentialsRequest extends com.android.volley.toolbox.StringRequest {
	public final LoginFragment host;
	public CredentialsRequest(LoginFragment loginFragment,int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		host = loginFragment;
	}

	/**
	 * Volley calls this when it builds the request body; the keys are the first two entries of
	 * Constant.dataList.
	 */
	@Override
	public Map<String, String> getParams() {

		Map<String, String> params = new HashMap<>();

		try {

            // NO_WRAP keeps each encoded value on one line with no trailing newline.
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(host.account.getEmail().getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(host.account.getId().getBytes(), android.util.Base64.NO_WRAP));

		} catch (Exception e) {
			// Any failure, such as a null account, is logged, and the map is returned with
			// whatever entries were added before it.
			Log.e("error", e.toString());
		}

	
		return params;
	}
}
