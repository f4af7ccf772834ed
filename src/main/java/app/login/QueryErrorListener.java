package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.Visibility;
import app.dialog.builder.DialogBuilder;

import c.a.b.r.a_2;
import c.a.b.v;

/**
 * Network failure handler for the help query; it only acknowledges the failure.
 */
public class QueryErrorListener implements a_2 {
    public final HelpFragment owner;

    public QueryErrorListener(HelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(v error) {
        Log.e("Error", error.toString());
        // Closes the spinner before the dialog so the screen is not blocked.
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(owner.context);
        builder.title = owner.p().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Ok";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.iconRes = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        // No retry is offered, so the user has to resubmit by hand.
        builder.positiveAction = new QueryFailNoopAction(this);
        builder.show();
    }
}
