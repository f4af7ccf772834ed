/*
 * Volley error listener for NetworkFragment. It logs the error, closes the shared progress dialog
 * and shows a non-cancelable warning dialog whose message is the error text. Its Retry calls
 * NetworkFragment.loadNetwork through RetryNetworkAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.DialogHelper.DialogBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NetworkErrorListener implements Response.ErrorListener {
    public final NetworkFragment owner;

    public NetworkErrorListener(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", error.toString());
        // Dismissed before the dialog is built, so the spinner never remains on screen behind it.
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(owner.context);
        builder.title = owner.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new RetryNetworkAction(this);
        builder.show();
    }
}
