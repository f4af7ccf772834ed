/*
 * Volley string request for the version check. getParams sends the locally stored user id and
 * Google user id from the splash fragment's database. Each value is Base64-encoded without line
 * breaks and stored under the key at position 0 or 1 of Constant.dataList.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class VersionCheckRequest extends com.android.volley.toolbox.StringRequest {
    public final SplashFragment splashFragment;

    public VersionCheckRequest(SplashFragment splashFragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.splashFragment = splashFragment;

    }
    @Override
    public Map<String, String> getParams() {

        HashMap<String, String> map=new HashMap<String, String>();
        // Any exception, such as a splash fragment whose database was not yet created, is only
        // logged. The map is then returned with whatever was put before it.
        try
        {
            map.put(Constant.dataList.get(0).toString(),android.util.Base64.encodeToString((""+splashFragment.database.getUserId()).getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(1).toString(),android.util.Base64.encodeToString((splashFragment.database.getGoogleUserId()).getBytes(), android.util.Base64.NO_WRAP));

        }catch (Exception e)
        {
            Log.e("error",e.toString());
        }
        return map;

    }
}
