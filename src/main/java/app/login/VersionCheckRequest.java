package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Version-check request whose form fields are named by entries 0 and 1 of the shared data list.
 */
public class VersionCheckRequest extends c.a.b.a.j {
    public final SplashFragment splashFragment;

    public VersionCheckRequest(SplashFragment splashFragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener)
    {
        super(method, url, listener, errorListener);
        this.splashFragment = splashFragment;

    }
    @Override
    public Map<String, String> n() {

        HashMap<String, String> map=new HashMap<String, String>();
        try
        {
            // If reading or encoding fails, the map is returned partly filled, and the request is
            // still sent.
            map.put(Constant.dataList.get(0).toString(),a.b.i.a.C.a((""+splashFragment.database.getUserId()).getBytes()));
            map.put(Constant.dataList.get(1).toString(),a.b.i.a.C.a((splashFragment.database.getGoogleUserId()).getBytes()));

        }catch (Exception e)
        {
            Log.e("error",e.toString());
        }
        return map;

    }
}
