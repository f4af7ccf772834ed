package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import a.b.i.a.C;
import c.a.b.r.a_2;
import c.a.b.r.b_2;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for a help query: email, Google id and the query text, each encoded with C.a.
 */
public class QueryRequest extends c.a.b.a.j {
    public final HelpFragment owner;
    public final String value;

    public QueryRequest(HelpFragment owner, int method, String url, b_2 listener, a_2 errorListener, String value) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        try {
            params.put(Constant.dataList.get(0).toString(), C.a(owner.session.getEmailId().getBytes()));
            params.put(Constant.dataList.get(1).toString(), C.a(owner.session.getGoogleUserId().getBytes()));
            // Index 2 of dataList names the query field; a null value throws and sends only the
            // first two fields.
            params.put(Constant.dataList.get(2).toString(), C.a(value.getBytes()));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return params;
    }
}
