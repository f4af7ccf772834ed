package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import a.b.i.a.C;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body with the user's email and Google id for withdraw screen requests.
 */
public class AdRequest extends c.a.b.a.j {
    public final WithdrawFragment owner;

    public AdRequest(WithdrawFragment owner, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        try {
            // Appending "" turns a null id into the text "null" instead of throwing.
            params.put(Constant.dataList.get(0).toString(), C.a((owner.session.getEmailId() + "").getBytes()));
            params.put(Constant.dataList.get(1).toString(), C.a((owner.session.getGoogleUserId() + "").getBytes()));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
