package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for login: the account's e and c_4 fields, each passed through a.b.i.a.C.a.
 */
public class CredentialsRequest extends c.a.b.a.j {
	public final LoginFragment host;
	public CredentialsRequest(LoginFragment loginFragment,int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
		super(method, url, listener, errorListener);
		host = loginFragment;
	}

	@Override
	public Map<String, String> n() {

		Map<String, String> params = new HashMap<>();

		try {

            // A null field throws here; the exception is only logged, and partial parameters are
            // returned.
            params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a(host.account.e.getBytes()));
            params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a(host.account.c_4.getBytes()));

		} catch (Exception e) {
			Log.e("error", e.toString());
		}

	
		return params;
	}
}
