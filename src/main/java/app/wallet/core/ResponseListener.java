package app.wallet.core;

import android.content.Context;
import android.util.Log;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the raw string response. An errorcode of 0 in errorResult[0] takes the success path; any
 * other code, or a parse failure, shows a blocking retry dialog.
 */
public final class ResponseListener implements com.android.volley.Response.Listener {
    public final Context context;
    public ResponseListener(Context context) {
        this.context = context;
    }
    @Override
    public void onResponse(Object o) {
        // A response that is not a String throws ClassCastException, which the JSONException
        // handler below does not catch.
        String response = (String) o;
        // The progress dialog is dismissed before parsing so it closes on every path.
        Constant.progressDialog.dismiss();
        try {
            JSONObject jobj = new JSONObject(response);
            // Only the first error entry is read. An empty array or a missing key throws and ends
            // up in the catch block.
            JSONArray jsonArray1 = jobj.getJSONArray("errorResult");
            JSONObject error = jsonArray1.getJSONObject(0);
            Constant.progressDialog.dismiss();
            if (error.getInt("errorcode") == 0) {
                JSONArray jsonArray = jobj.getJSONArray("result");
                JSONObject result = jsonArray.getJSONObject(0);
                JSONObject userTableEntity = result.getJSONObject("userTableEntity");

                // A positive clickCount leaves adShown unchanged.
                if (result.getInt("clickCount") <= 0) {
                    Constant.adShown = false;
                }
            } else {
                DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(context);
                dialogBuilder.title = context.getResources().getString(R.string.app_name);
                dialogBuilder.message = error.getString("errormsg");
                dialogBuilder.positiveText = "Retry";
                dialogBuilder.type = DialogType.POP;
                // The dialog is not cancelable, so Retry is its only way out.
                dialogBuilder.cancelable = false;
                dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
                dialogBuilder.visibility = Visibility.Visible;
                dialogBuilder.positiveListener = new ParseErrorRetry(this);
                dialogBuilder.show();
            }
        } catch (JSONException e) {
            Log.e("error", e.toString());

            DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(context);
            dialogBuilder.title = context.getResources().getString(R.string.app_name);
            dialogBuilder.message = e.toString();
            dialogBuilder.positiveText = "Retry";
            dialogBuilder.type = DialogType.POP;
            dialogBuilder.cancelable = false;
            dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
            dialogBuilder.visibility = Visibility.Visible;
            dialogBuilder.positiveListener = new ParseFailureRetry(this);
            dialogBuilder.show();
        }
    }
}
