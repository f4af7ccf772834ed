/*
 * Volley string request whose form fields are read from the coin dialog when Volley asks for the
 * body, so they reflect the dialog's state at sending time.
 */
package app.dialog;


import android.util.Log;

import com.brilerel.dcwallet.other.Constant;

import java.util.HashMap;
import java.util.Map;

public class WithdrawRequest extends com.android.volley.toolbox.StringRequest {

    public final CoinPurchaseDialog redeemDialog;

    public WithdrawRequest(CoinPurchaseDialog redeemDialog, int post, String string, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener listener1) {
        super(post, string, listener, listener1);
        this.redeemDialog = redeemDialog;
    }

    // Parameter names come from Constant.dataList; every value is Base64-encoded before sending
    @Override
    public Map<String, String> getParams() {
        // Example: walletId 7 becomes "7" and is sent as "Nw=="; a null email becomes the text
        // "null" through the string concatenation.
        Map<String, String> parama = new HashMap<>();
        try {
            parama.put(Constant.dataList.get(0).toString(), android.util.Base64.encodeToString(("" + redeemDialog.wallet.getEmailId()).getBytes(), android.util.Base64.NO_WRAP));
            parama.put(Constant.dataList.get(1).toString(), android.util.Base64.encodeToString(("" + redeemDialog.walletId).getBytes(), android.util.Base64.NO_WRAP));
            parama.put(Constant.dataList.get(2).toString(), android.util.Base64.encodeToString(("" + redeemDialog.numberInput.getText().toString()).getBytes(), android.util.Base64.NO_WRAP));
            parama.put(Constant.dataList.get(3).toString(), android.util.Base64.encodeToString(("" + redeemDialog.wallet.getGoogleUserId()).getBytes(), android.util.Base64.NO_WRAP));

        } catch (Exception e) {
            // Errors are only logged; entries put before the failure, for example when dataList
            // has fewer than four names, are still returned and sent.
            Log.e("error", e.toString());
        }

        return parama;
    }


}
