package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the fun-reward fragment that adds the email and Google user id as form
 * parameters.
 */
public class ParamsRequest extends c.a.b.a.j {
    public final FunRewardFragment owner;

    public ParamsRequest(FunRewardFragment funRewardFragment, int i2, String str, c.a.b.r.b_2 bVar, c.a.b.r.a_2 aVar) {
        super(i2, str, bVar, aVar);
        this.owner = funRewardFragment;
    }

    @Override
    public Map<String, String> n() {
        HashMap hashMap = new HashMap();
        try {
            // Both values are transformed byte-wise before sending. Parameter names come from
            // indexes 0 and 1 of the loaded data list.
            String s = a.b.i.a.C.a(this.owner.prefs.getEmailId().getBytes());
            hashMap.put(Constant.dataList.get(0).toString(), s);
            String googleUserId = a.b.i.a.C.a(this.owner.prefs.getGoogleUserId().getBytes());
            hashMap.put(Constant.dataList.get(1).toString(), googleUserId);
        } catch (Exception e2) {
            Log.e("error", e2.toString());
        }
        return hashMap;
    }
}
