package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class ProfileRequest extends c.a.b.a.j {

    public final LoginFragment activity;


    public ProfileRequest(LoginFragment loginFragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        activity = loginFragment;
    }

    @Override
    public Map<String, String> n() {

        Map<String, String> params = new HashMap<String, String>();

        try {

            params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a(activity.database.getEmailId().getBytes()));
            params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a(activity.database.getGoogleUserId().getBytes()));

        } catch (Exception e) {
            Log.e("error",e.toString());
        }

        return params;
    }
}
