/*
 * Volley string request for a spin result. Its params are the stored email, the fragment's coins
 * value and the Google user id, each Base64-encoded with NO_WRAP under the keys held in
 * Constant.dataList entries 0, 1 and 2.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class SpinRequest extends com.android.volley.toolbox.StringRequest {

    public final  SpinFragment fragment;
    public SpinRequest(SpinFragment spinFragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = spinFragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        try {

            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(this.fragment.database.getEmailId().getBytes(), android.util.Base64.NO_WRAP));
            // coins is read when Volley calls getParams, not when the request is built; it is
            // turned into text first, so 15 becomes "15" and is sent as MTU=.
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString((this.fragment.coins+"").getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(2).toString(), android.util.Base64.encodeToString(this.fragment.database.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP));
        } catch (Exception e) {

            // If any read throws, the error is logged and only the params added before it are
            // sent.
            Log.e("error",e.toString());
        }

        return params;
    }
}
