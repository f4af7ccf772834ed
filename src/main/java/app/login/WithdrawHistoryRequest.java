/*
 * Volley string request for WithdrawFragment. Its form body carries the user's email and Google id
 * from the fragment's session. Each is Base64-encoded without line breaks, under the keys at
 * entries 0 and 1 of Constant.dataList.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import com.android.volley.Response;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class WithdrawHistoryRequest extends com.android.volley.toolbox.StringRequest {
    public final WithdrawFragment owner;

    public WithdrawHistoryRequest(WithdrawFragment owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            // Appending "" turns a null id into the text "null" before encoding, so getBytes never
            // runs on null here.
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((owner.session.getEmailId() + "").getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString((owner.session.getGoogleUserId() + "").getBytes(), android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            // Errors are only logged; the possibly partial map is returned and the request is
            // still sent.
            Log.e("error", e.toString());
        }
        return params;
    }
}
