package app.dialog;

import a.b.i.a.C;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * POST body for a withdrawal. The parameter keys are read from Constant.dataList, which
 * submitWithdrawal reloads before queueing.
 */
public class WithdrawRequest extends c.a.b.a.j {

    public final CoinPurchaseDialog redeemDialog;

    public WithdrawRequest(CoinPurchaseDialog redeemDialog, int post, String string, c.a.b.r.b_2 listener, c.a.b.r.a_2 listener1) {
        super(post, string, listener, listener1);
        this.redeemDialog = redeemDialog;
    }

    // Parameter names come from Constant.dataList; every value is passed through C.a before sending
    @Override
    public Map<String, String> n() {
        Map<String, String> parama = new HashMap<>();
        try {
            // The "" + prefix turns a null value into the text "null" instead of throwing.
            parama.put(Constant.dataList.get(0).toString(), C.a(("" + redeemDialog.wallet.getEmailId()).getBytes()));
            parama.put(Constant.dataList.get(1).toString(), C.a(("" + redeemDialog.walletId).getBytes()));
            parama.put(Constant.dataList.get(2).toString(), C.a(("" + redeemDialog.numberInput.getText().toString()).getBytes()));
            parama.put(Constant.dataList.get(3).toString(), C.a(("" + redeemDialog.wallet.getGoogleUserId()).getBytes()));

        } catch (Exception e) {
            Log.e("error", e.toString());
        }

        return parama;
    }


}
