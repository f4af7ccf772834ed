package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends c.a.b.a.j {
    public final HelpFragment screen;

    public LoginRequest(HelpFragment screen, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url,  listener, errorListener);
        this.screen = screen;

    }

    /**
     * Sends email and Google user id under the first two Constant.dataList keys; on an exception a
     * partial map is returned.
     */
    @Override
    public Map<String, String> n() {
        Map<String, String>  params = new HashMap<String, String>();
        try {
            params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a(screen.session.getEmailId().getBytes()));
            params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a(screen.session.getGoogleUserId().getBytes()));

        }
        catch(Exception e)
        {
            Log.e("error",e.toString());
        }
        return params;
    }
}
