/*
 * Volley string request for NetworkFragment. Its form body carries two Base64-encoded values from
 * the fragment's session, under field names taken from Constant.dataList positions 0 and 1. Those
 * names exist only after Constant.loadNetworkList has run, which NetworkFragment.loadNetwork does
 * before building this request.
 */
package app.login;

import android.util.Log;


import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.Response;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequest extends StringRequest {
    public final NetworkFragment fragment;

    public NetworkRequest(NetworkFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    // Form fields carry the encoded referral code and user id
    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        try {
            String key1 = Constant.dataList.get(0).toString();
            String value1 = fragment.session.getRefalCode();
            // NO_WRAP keeps the value on one line with no trailing newline; for example, "ab"
            // encodes to "YWI=". getBytes() uses the platform default charset.
            String cipher1 = android.util.Base64.encodeToString(value1.getBytes(), android.util.Base64.NO_WRAP);
            params.put(key1, cipher1);

            String key5 = Constant.dataList.get(1).toString();
            String value5 = fragment.session.getGoogleUserId();
            String cipher5 = android.util.Base64.encodeToString(value5.getBytes(), android.util.Base64.NO_WRAP);
            params.put(key5, cipher5);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
