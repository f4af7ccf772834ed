package app.listeners;

import a.b.i.a.C;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for check-in: the first two dataList entries serve as keys for the encoded email ID
 * and Google user ID.
 */
public class CheckinRequest extends c.a.b.a.j {
    public final MainActivity activity;

    public CheckinRequest(MainActivity activity, int method, String url, c.a.b.r.b_2 success, c.a.b.r.a_2 error) {
        super(method, url, success, error);
        this.activity = activity;
    }

    @Override
    public Map<String, String> n() {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // Appending "" turns a null value into the string "null" rather than throwing.
            params.put(Constant.dataList.get(0).toString(), C.a((activity.dbHelper.getEmailId() + "").getBytes()));
            params.put(Constant.dataList.get(1).toString(), C.a((activity.dbHelper.getGoogleUserId() + "").getBytes()));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
