package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeRequest extends c.a.b.a.j {
    public final VerifyFragment verifyFragment;

    public VerifyCodeRequest(VerifyFragment verifyFragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener) {
        super(method, url,  listener, errorListener);
        this.verifyFragment = verifyFragment;

    }

    /**
     * Each value is passed through a.b.i.a.C.a before sending; the keys come from
     * Constant.dataList, which loadVerifyList is called to fill before the request.
     */
    @Override
    public Map<String, String> n() {
        Map<String, String>  params = new HashMap<String, String>();
        // If any value throws, the map is returned with whatever entries were added so far.
        try {
            params.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a((""+verifyFragment.codeInput.getText().toString()).getBytes()));
            params.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a((""+verifyFragment.prefs.getUserId()).getBytes()));
            params.put(Constant.dataList.get(2).toString(), a.b.i.a.C.a(verifyFragment.prefs.getGoogleUserId().getBytes()));

        }
        catch(Exception e)
        {
            Log.e("error",e.toString());
        }
        return params;
    }
}
