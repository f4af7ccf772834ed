package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration request. Every value is encoded by the same helper, and the field names come from
 * entries 0 to 7 of the shared data list.
 */
public class RegisterUserRequest extends c.a.b.a.j {
    public final LoginFragment fragment;
    public final String mobileNumber;
    public final String referralCode;

    public RegisterUserRequest(LoginFragment fragment, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener, String mobileNumber, String referralCode)
    {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
        this.referralCode = referralCode;
    }
    @Override
    public Map<String, String> n() {

        HashMap<String, String> map=new HashMap<String, String>();
        try
        {
            // A null field throws here. The catch then returns the map partly filled, and the
            // request is still sent.
            map.put(Constant.dataList.get(0).toString(), a.b.i.a.C.a(fragment.account.userName.getBytes()));
            map.put(Constant.dataList.get(1).toString(), a.b.i.a.C.a(fragment.account.email.getBytes()));
            map.put(Constant.dataList.get(2).toString(), a.b.i.a.C.a(mobileNumber.getBytes()));
            // The device id is sent twice, under two different field names.
            map.put(Constant.dataList.get(3).toString(), a.b.i.a.C.a(fragment.deviceId.getBytes()));
            map.put(Constant.dataList.get(4).toString(), a.b.i.a.C.a(fragment.deviceId.getBytes()));
            map.put(Constant.dataList.get(5).toString(), a.b.i.a.C.a(fragment.account.fullName.getBytes()));
            map.put(Constant.dataList.get(6).toString(), a.b.i.a.C.a(referralCode.getBytes()));
            // The last field is always "0".
            map.put(Constant.dataList.get(7).toString(), a.b.i.a.C.a("0".getBytes()));

        }catch (Exception e)
        {
            Log.e("error",e.toString());

        }
        return map;

    }
}
