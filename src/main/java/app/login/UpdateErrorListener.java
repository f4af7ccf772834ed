/*
 * Handles a failed version check request by logging the error and showing a non-cancelable warning
 * dialog with the error text. The dialog's Retry button runs RetryVersionCheckAction, which calls
 * checkForUpdate on the same splash fragment again.
 */
package app.login;

import android.util.Log;

import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class UpdateErrorListener implements com.android.volley.Response.ErrorListener {

    public final SplashFragment splashFragment;

    public UpdateErrorListener(SplashFragment splashFragment)
    {
        this.splashFragment = splashFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error", error.toString());
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(splashFragment.context);
        builder.title = splashFragment.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new RetryVersionCheckAction(this);
        builder.show();
    }
}
