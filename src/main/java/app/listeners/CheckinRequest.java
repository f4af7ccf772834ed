/*
 * Volley string request for the check-in call. It sends the user's email and Google user id as
 * form parameters, each Base64-encoded with NO_WRAP so no line breaks are added. The parameter
 * names are the first two entries of Constant.dataList.
 */
package app.listeners;


import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class CheckinRequest extends com.android.volley.toolbox.StringRequest {
    public final MainActivity activity;

    public CheckinRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener success, com.android.volley.Response.ErrorListener error) {
        super(method, url, success, error);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // Appending an empty string turns a null value into the text "null" before it is
            // encoded.
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((activity.dbHelper.getEmailId() + "").getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString((activity.dbHelper.getGoogleUserId() + "").getBytes(), android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
