/*
 * Volley error listener for a WithdrawFragment request. It logs the error, dismisses the shared
 * progress dialog and shows a non-cancelable warning dialog with the error text and a Retry
 * button.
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

public class PlansErrorListener implements Response.ErrorListener {
    public final WithdrawFragment owner;

    public PlansErrorListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", error.toString());
        // Dismissed first so the spinner never stays up behind the error dialog.
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(owner.context);
        builder.title = owner.getResources().getString(R.string.app_name);
        // VolleyError.toString() gives the exception class name followed by its detail message,
        // and that whole string is what the user reads.
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        // Retry goes through ReloadPlansAction, which receives this listener.
        builder.positiveListener = new ReloadPlansAction(this);
        builder.show();
    }
}
