/*
 * Volley string request whose POST parameters come from FunRewardFragment's stored user: the email
 * and Google user id are Base64-encoded without line wraps and stored under the first two keys of
 * Constant.dataList.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class ParamsRequest extends com.android.volley.toolbox.StringRequest {
    public final FunRewardFragment owner;

    public ParamsRequest(FunRewardFragment funRewardFragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = funRewardFragment;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // Any exception is logged, and the map is returned with only the entries added before it;
        // a failure while reading the id, for example, leaves only the email entry.
        try {
            String s = android.util.Base64.encodeToString(this.owner.prefs.getEmailId().getBytes(), android.util.Base64.NO_WRAP);
            hashMap.put(Constant.dataList.get(0).toString(), s);
            String googleUserId = android.util.Base64.encodeToString(this.owner.prefs.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP);
            hashMap.put(Constant.dataList.get(1).toString(), googleUserId);
        } catch (Exception e2) {
            Log.e("error", e2.toString());
        }
        return hashMap;
    }
}
