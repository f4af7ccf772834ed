package app.wallet.core;

import a.b.i.a.C;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest extends c.a.b.a.j {
    public ApiRequest(int method, String url, c.a.b.r.b_2 responseListener, c.a.b.r.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
    }

    // Sends the two stored values, passed through C.a, under the keys from Constant.dataList
    @Override
    public Map<String, String> n() {
        final Map<String, String> params = new HashMap<>();
        // Any exception is logged and whatever was gathered so far is still returned, so the first
        // key can be sent without the second.
        try {

            // Adding "" turns the value into text. A null object becomes the string "null".
            String string1 = Constant.dbHelper.getPrimaryValue() + "";
            params.put(Constant.dataList.get(0).toString(), C.a(string1.getBytes()));

            string1 = Constant.dbHelper.getSecondaryValue() + "";
            params.put(Constant.dataList.get(1).toString(), C.a(string1.getBytes()));

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
