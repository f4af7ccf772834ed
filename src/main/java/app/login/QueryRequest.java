/*
 * Volley string request built for a HelpFragment. It keeps the query text given at construction.
 * When Volley asks for the body through getParams, it reads the email and Google id from the
 * fragment's session.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import com.android.volley.Response;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for a help query: email, Google id and the query text, each Base64-encoded.
 */
public class QueryRequest extends com.android.volley.toolbox.StringRequest {
    public final HelpFragment owner;
    public final String value;

    public QueryRequest(HelpFragment owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String value) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(owner.session.getEmailId().getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(owner.session.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP));
            // Keys are the first three entries of Constant.dataList; the query text goes under
            // entry 2, encoded like the ids.
            params.put(Constant.dataList.get(2).toString(), android.util.Base64.encodeToString(value.getBytes(), android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            // Any exception is only logged and the partial map is still returned, so the request
            // is sent with whatever keys were added before the failure.
            Log.e("error", e.toString());
        }
        return params;
    }
}
