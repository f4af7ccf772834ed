/*
 * Handles a failed check-in network request. It logs the error, dismisses the shared progress
 * dialog, then shows a dialog with the app name as title and the raw error text as message.
 */
package app.listeners;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class CheckinErrorListener implements com.android.volley.Response.ErrorListener {
    public final MainActivity activity;

    public CheckinErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error", error.toString());
        // The shared progress dialog is closed before the error dialog is built.
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);
        builder.title = activity.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        // Retry calls the activity's performCheckin again through RetryErrorAction.
        builder.positiveListener = new RetryErrorAction(this);
        builder.show();
    }
}
