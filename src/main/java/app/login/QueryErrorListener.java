/*
 * Volley error listener for HelpFragment. It logs the error, dismisses the shared progress dialog
 * and shows a non-cancelable warning dialog with the error text. Unlike the other error listeners
 * here, it offers only Ok, whose QueryFailNoopAction does nothing, so nothing is resent.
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

public class QueryErrorListener implements Response.ErrorListener {
    public final HelpFragment owner;

    public QueryErrorListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", error.toString());
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(owner.context);
        builder.title = owner.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Ok";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new QueryFailNoopAction(this);
        builder.show();
    }
}
