package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for the splash user lookup: stored email and Google user id, each passed through
 * a.b.i.a.C.a.
 */
public class UserInfoRequest extends c.a.b.a.j {
	public final SplashFragment host;

	public UserInfoRequest(SplashFragment splashFragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
		super(method, url, listener, errorListener);
		host = splashFragment;
	}

	@Override
	public Map<String, String> n() {

		Map<String, String> params = new HashMap<>();

		try {
			// Appending "" turns a null email into the text "null" instead of throwing.
			params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a((host.database.getEmailId() + "").getBytes()));
			params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a((host.database.getGoogleUserId() + "").getBytes()));
		} catch (Exception e) {
			Log.e("error", e.toString());
		}

		return params;
	}
}
