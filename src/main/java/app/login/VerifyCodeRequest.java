/*
 * Volley string request for code verification that posts the typed code, the stored user id and
 * the Google user id as Base64 form fields.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeRequest extends com.android.volley.toolbox.StringRequest {
    public final VerifyFragment verifyFragment;

    public VerifyCodeRequest(VerifyFragment verifyFragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url,  listener, errorListener);
        this.verifyFragment = verifyFragment;

    }

    /**
     * Each value is Base64-encoded before sending; the keys come from
     * Constant.dataList, which loadVerifyList is called to fill before the request.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String>  params = new HashMap<String, String>();
        try {
            // The code is read from the input when Volley builds the body, so it reflects the
            // field at send time, not at the moment the request was queued.
            params.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString((""+verifyFragment.codeInput.getText().toString()).getBytes(), android.util.Base64.NO_WRAP));
            // Prefixing an empty string turns the user id into its text form before getBytes.
            params.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString((""+verifyFragment.prefs.getUserId()).getBytes(), android.util.Base64.NO_WRAP));
            params.put(Constant.dataList.get(2).toString(), android.util.Base64.encodeToString(verifyFragment.prefs.getGoogleUserId().getBytes(), android.util.Base64.NO_WRAP));

        }
        catch(Exception e)
        {
            // A failure, for example a null Google id, is only logged; the fields put before it
            // are still sent, which here are the code and the user id.
            Log.e("error",e.toString());
        }
        return params;
    }
}
