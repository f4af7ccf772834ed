package app.wallet.core;


import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest extends com.android.volley.toolbox.StringRequest {
    public ApiRequest(int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    // Sends the two stored values, Base64-encoded, under the keys from Constant.dataList
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        // Any exception is logged and whatever was gathered so far is still returned, so the first
        // key can be sent without the second.
        try {

            // Adding "" turns the value into text. A null object becomes the string "null".
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((Constant.dbHelper.getEmailId() + "").getBytes(), android.util.Base64.NO_WRAP));

            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString((Constant.dbHelper.getGoogleUserId() + "").getBytes(), android.util.Base64.NO_WRAP));

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
