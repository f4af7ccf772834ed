/*
 * Interprets the server's reply to a withdrawal. The first errorResult entry decides the outcome.
 * Code 0 stores the returned balance, refreshes MainActivity and closes the coin dialog. Any other
 * code shows the server's message in a Retry alert, and a reply that cannot be parsed shows the
 * parse error the same way. The progress dialog is dismissed before any of these.
 */
package app.dialog;


import android.util.Log;
import android.widget.Toast;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawResponseListener implements com.android.volley.Response.Listener {


    public final CoinPurchaseDialog redeemDialog;

    public WithdrawResponseListener(CoinPurchaseDialog redeemDialog) {
        this.redeemDialog = redeemDialog;
    }

    @Override
    public void onResponse(Object response) {
        // Volley delivers the body as a String for a StringRequest, so the cast holds for
        // WithdrawRequest.
        String result = (String) response;
        Constant.progressDialog.dismiss();
        try {
            JSONObject json = new JSONObject(result);
            JSONArray errorarray = json.getJSONArray("errorResult");
            JSONObject errorObj = errorarray.getJSONObject(0);
            int errorCode = errorObj.getInt("errorcode");
            // Example: {"errorResult":[{"errorcode":0}],"walletEntity":[{"walletamount":120}]}
            // stores 120 as the balance.
            if (errorCode == 0) {
                JSONArray jsonArray = json.getJSONArray("walletEntity");
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // The context must be a MainActivity for the refresh cast below; the coin dialog
                // is dismissed only on this path.
                redeemDialog.wallet.updateBalance(jsonObject.getInt("walletamount"));
                ((MainActivity) redeemDialog.context).refreshBalance();
                Toast.makeText(redeemDialog.context,"Withdrawl Successfull", Toast.LENGTH_LONG).show();
                redeemDialog.dismiss();
            } else {
                // The coin dialog stays open, so Retry resends with the number still entered.
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(redeemDialog.context);
                builder.title = redeemDialog.context.getResources().getString(R.string.app_name);
                builder.message = errorObj.getString("errormsg");
                builder.positiveText = "Retry";
                builder.type = DialogType.POP;
                builder.cancelable = false;
                builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                builder.visibility = Visibility.Visible;
                builder.positiveListener = new RetryAction(this);
                builder.show();

            }

        } catch (JSONException e) {
            // Also reached when the JSON is valid but a key such as errorResult, walletamount or
            // errormsg is missing.
            Log.e("Error", e.toString());
            DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(redeemDialog.context);
            builder.title = redeemDialog.context.getResources().getString(R.string.app_name);
            builder.message = e.toString();
            builder.positiveText = "Retry";
            builder.type = DialogType.POP;
            builder.cancelable = false;
            builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            builder.visibility = Visibility.Visible;
            builder.positiveListener = new ErrorRetryAction(this);
            builder.show();
        }

    }
}
