package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class SpinRequest extends c.a.b.a.j {

    public final  SpinFragment fragment;
    public SpinRequest(SpinFragment spinFragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = spinFragment;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<String, String>();

        try {

            params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a(this.fragment.database.getEmailId().getBytes()));
            params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a((this.fragment.coins+"").getBytes()));
            params.put(Constant.dataList.get(2).toString(), a.b.i.a.C.a(this.fragment.database.getGoogleUserId().getBytes()));
        } catch (Exception e) {

            Log.e("error",e.toString());
        }

        return params;
    }
}
