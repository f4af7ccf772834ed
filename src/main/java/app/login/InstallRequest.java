package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for an install reward claim, built from the user ids plus the package, IMEI and
 * referral code.
 */
public class InstallRequest extends c.a.b.a.j {

	public final DownloadFragment owner;
	public final String packageName;
	public final String imei;
	public final String referralCode;

	public InstallRequest(DownloadFragment downloadFragment, int method, String url, c.a.b.r.b_2 listener,
				   c.a.b.r.a_2 errorListener, String packageName, String imei, String referralCode) {
		super(method, url, listener, errorListener);
		owner = downloadFragment;
		this.packageName = packageName;
		this.imei = imei;
		this.referralCode = referralCode;
	}

	@Override
	public Map<String, String> n() {

		Map<String, String> params = new HashMap<>();

		try {
			
			// Five positional keys from Constant.dataList; the list must hold at least five
			// entries.
			params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a((owner.database.getUserId() + "")
					.getBytes()));
			params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a(packageName.getBytes()));
			params.put(Constant.dataList.get(2).toString(), a.b.i.a.C.a(owner.database.getGoogleUserId()
					.getBytes()));
			// A null imei or referral code throws here, and the earlier keys are still sent.
			params.put(Constant.dataList.get(3).toString(), a.b.i.a.C.a(imei.getBytes()));
			params.put(Constant.dataList.get(4).toString(), a.b.i.a.C.a(referralCode.getBytes()));

		} catch (Exception e) {
			Log.e("error", e.toString());
		}
		return params;
	}

}
