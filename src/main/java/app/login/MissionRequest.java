package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import a.b.i.a.C;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for the mission-complete call: the user's email and Google id, each encoded with C.a.
 */
public class MissionRequest extends c.a.b.a.j {
    public final MissionFragment fragment;

    public MissionRequest(MissionFragment fragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        try {
            // Parameter names are read from Constant.dataList by position, so indexes 0 and 1 must
            // stay email and user id.
            params.put(Constant.dataList.get(0).toString(), C.a(fragment.database.getEmailId().getBytes()));
            params.put(Constant.dataList.get(1).toString(), C.a(fragment.database.getGoogleUserId().getBytes()));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
