/*
 * Volley string request that registers a user; the listeners passed in receive the reply.
 * getParams builds the form body from the signed-in account held by the LoginFragment, the mobile
 * number and referral code given at construction, and the fragment's device id. Every value is
 * Base64-encoded without line breaks and stored under a key taken from Constant.dataList by
 * position. The order of that list therefore decides which field each value fills.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class RegisterUserRequest extends com.android.volley.toolbox.StringRequest {
    public final LoginFragment fragment;
    public final String mobileNumber;
    public final String referralCode;

    public RegisterUserRequest(LoginFragment fragment, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String mobileNumber, String referralCode)
    {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
        this.referralCode = referralCode;
    }
    @Override
    public Map<String, String> getParams() {

        HashMap<String, String> map=new HashMap<String, String>();
        // Any exception, such as a null account name, email or id, or a dataList with fewer than
        // eight entries, is only logged. The map is then returned holding just the entries put
        // before it, so the request still goes out with partial parameters.
        try
        {
            map.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(fragment.account.getDisplayName().getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(fragment.account.getEmail().getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(2).toString(), android.util.Base64.encodeToString(mobileNumber.getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(3).toString(), android.util.Base64.encodeToString(fragment.deviceId.getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(4).toString(), android.util.Base64.encodeToString(fragment.deviceId.getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(5).toString(), android.util.Base64.encodeToString(fragment.account.getId().getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(6).toString(), android.util.Base64.encodeToString(referralCode.getBytes(), android.util.Base64.NO_WRAP));
            map.put(Constant.dataList.get(7).toString(), android.util.Base64.encodeToString("0".getBytes(), android.util.Base64.NO_WRAP));

        }catch (Exception e)
        {
            Log.e("error",e.toString());

        }
        return map;

    }
}
