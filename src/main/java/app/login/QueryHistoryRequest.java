/*
 * Volley string request for the help screen's query history that posts the signed-in user's email
 * and Google user id as Base64 form fields.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class QueryHistoryRequest extends com.android.volley.toolbox.StringRequest {
    public final HelpFragment screen;

    public QueryHistoryRequest(HelpFragment screen, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url,  listener, errorListener);
        this.screen = screen;

    }

    /**
     * Volley calls this while building the body; the keys are the first two entries of
     * Constant.dataList, and the values are Base64 without line breaks.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String>  params = new HashMap<String, String>();
        try {
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(screen.session.getEmailId().getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(screen.session.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP));

        }
        catch(Exception e)
        {
            // Any exception, such as a null id, is only logged, so the map may be sent partial or
            // empty; for example, a null Google id leaves only the email field.
            Log.e("error",e.toString());
        }
        return params;
    }
}
