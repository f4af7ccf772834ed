/*
 * Volley string request posted by MissionFragment.loadMission. Its body holds the user's email and
 * Google id read from the fragment's DatabaseHelper. Volley calls getParams when it builds the
 * body, so the fragment's database must exist by then.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import com.android.volley.Response;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for the mission-complete call: the user's email and Google id, each Base64-encoded.
 */
public class MissionRequest extends com.android.volley.toolbox.StringRequest {
    public final MissionFragment fragment;

    public MissionRequest(MissionFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        try {
            // Keys come from entries 0 and 1 of Constant.dataList. NO_WRAP keeps each Base64 value
            // on one line, and getBytes uses the default charset.
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(fragment.database.getEmailId().getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(fragment.database.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            // Failures are only logged; the returned map holds whatever was put before the
            // exception, possibly nothing, and the request still goes out.
            Log.e("error", e.toString());
        }
        return params;
    }
}
