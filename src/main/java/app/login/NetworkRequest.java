package app.login;

import android.util.Log;

import a.b.i.a.C;

import c.a.b.a.j;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequest extends j {
    public final NetworkFragment fragment;

    public NetworkRequest(NetworkFragment fragment, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    // Form fields carry the encoded referral code and user id
    @Override
    public Map<String, String> n() {
        HashMap<String, String> params = new HashMap<>();
        try {
            // The field names come from Constant.dataList, which NetworkFragment.loadNetwork()
            // fills through Constant.loadNetworkList() just before queuing this request.
            String key1 = Constant.dataList.get(0).toString();
            String value1 = fragment.session.getRefalCode();
            String cipher1 = C.a(value1.getBytes());
            params.put(key1, cipher1);

            String key5 = Constant.dataList.get(1).toString();
            String value5 = fragment.session.getGoogleUserId();
            String cipher5 = C.a(value5.getBytes());
            params.put(key5, cipher5);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
