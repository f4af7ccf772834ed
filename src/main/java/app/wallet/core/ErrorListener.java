package app.wallet.core;

import android.content.Context;
import android.util.Log;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

import com.android.volley.VolleyError;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

/**
 * Handles request failures (VolleyError), not successful responses.
 */
public final class ErrorListener implements com.android.volley.Response.ErrorListener {
    public final Context context;
    public ErrorListener(Context context) {
        this.context = context;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", error.toString());
        // Closes the progress dialog before showing a non-cancelable dialog whose only button
        // restarts the data load.
        Constant.progressDialog.dismiss();

        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(context);
        dialogBuilder.title = context.getResources().getString(R.string.app_name);
        dialogBuilder.message = error.toString();
        dialogBuilder.positiveText = "Retry";
        dialogBuilder.type = DialogType.POP;
        dialogBuilder.cancelable = false;
        dialogBuilder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        dialogBuilder.visibility = Visibility.Visible;
        dialogBuilder.positiveListener = new RequestErrorRetry(this);
        dialogBuilder.show();
    }
}
