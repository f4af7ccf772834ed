/*
 * Volley string request that sends five form fields for an app install: the stored user id, the
 * package name, the stored Google user id, a device identifier and a referral code, each
 * Base64-encoded.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class InstallRequest extends com.android.volley.toolbox.StringRequest {

	/**
	 * The fragment is read when Volley calls getParams, so the user ids come from its database at
	 * that moment, not when the request is built.
	 */
	public final DownloadFragment owner;
	public final String packageName;
	public final String imei;
	public final String referralCode;

	public InstallRequest(DownloadFragment downloadFragment, int method, String url, com.android.volley.Response.Listener listener,
				   com.android.volley.Response.ErrorListener errorListener, String packageName, String imei, String referralCode) {
		super(method, url, listener, errorListener);
		owner = downloadFragment;
		this.packageName = packageName;
		this.imei = imei;
		this.referralCode = referralCode;
	}

	@Override
	public Map<String, String> getParams() {

		Map<String, String> params = new HashMap<>();

		try {
			
			// Concatenation with an empty string turns the stored user id into text; an id of 42
			// is sent as the Base64 of the two characters 4 and 2.
			params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((owner.database.getUserId() + "")
					.getBytes(), android.util.Base64.NO_WRAP));
			params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(packageName.getBytes(), android.util.Base64.NO_WRAP));
			params.put(Constant.dataList.get(2).toString(), android.util.Base64.encodeToString(owner.database.getGoogleUserId()
					.getBytes(), android.util.Base64.NO_WRAP));
			params.put(Constant.dataList.get(3).toString(), android.util.Base64.encodeToString(imei.getBytes(), android.util.Base64.NO_WRAP));
			params.put(Constant.dataList.get(4).toString(), android.util.Base64.encodeToString(referralCode.getBytes(), android.util.Base64.NO_WRAP));

		} catch (Exception e) {
			// If any value is null, the exception is logged and the fields added before it are
			// still sent.
			Log.e("error", e.toString());
		}
		return params;
	}

}
