package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for the login flow: user id and Google user id, each passed through a.b.i.a.C.a.
 */
public class SignedParamsRequest extends c.a.b.a.j {
	public final LoginFragment host;

	public SignedParamsRequest(LoginFragment loginFragment,int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
		super(method, url, listener, errorListener);
		host = loginFragment;
	}

	@Override
	public Map<String, String> n() {

		Map<String, String> params = new HashMap<>();

		try {
			// Keys come from Constant.dataList by position, so the order of that list decides the
			// parameter names.
			params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a((host.database.getUserId()+"").getBytes()));
			params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a(host.database.getGoogleUserId().getBytes()));
		} catch (Exception e) {
			Log.e("error", e.toString());
		}

		return params;
	}
}
