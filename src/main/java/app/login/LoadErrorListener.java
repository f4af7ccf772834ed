/*
 * Network error handler for SplashFragment's requests. It logs the error and shows a
 * non-cancelable warning dialog whose Retry calls fetchServerConfig on the fragment through
 * RetryRefreshAction.
 */
package app.login;

import android.util.Log;

import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class LoadErrorListener implements com.android.volley.Response.ErrorListener {
    public final SplashFragment host;

    public LoadErrorListener(SplashFragment splashFragment) {
        host = splashFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Unlike the other error listeners here, this one does not dismiss
        // Constant.progressDialog.
        Log.e("Error", error.toString());
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(host.context);
        builder.title = host.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new RetryRefreshAction(this);
        builder.show();
    }

}
