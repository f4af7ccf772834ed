/*
 * Volley error handler for the query-history request. It logs the error, dismisses the shared
 * progress dialog and shows a non-cancelable popup. The popup is titled with the app name, shows
 * the error's toString() text, and its Ok button has a no-op action.
 */
package app.login;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class QueryHistoryErrorListener implements Response.ErrorListener {
    public final HelpFragment fragment;

    public QueryHistoryErrorListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", error.toString());
        // Dismissed before the popup is built, so the spinner does not stay over the error
        // message.
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
        // getResources() needs the fragment to still be attached; if the user has already left the
        // help screen, this call throws.
        builder.title = fragment.getResources().getString(R.string.app_name);
        // The message is the raw exception text, including its class name, not a user-facing
        // description.
        builder.message = error.toString();
        builder.positiveText = "Ok";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.visibility = Visibility.Visible;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        VolleyErrorDialogCallback callback = new VolleyErrorDialogCallback(this);
        builder.positiveListener = callback;
        builder.show();

    }
}
