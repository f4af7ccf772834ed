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
 * Network failure handler on the network screen; retry reloads the list.
 */
public class AdsErrorListener implements a_2 {
    public final NetworkFragment owner;

    public AdsErrorListener(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(v error) {
        Log.e("Error", error.toString());
        // Closes the spinner before the dialog so the two are not shown together.
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(owner.context);
        builder.title = owner.p().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.iconRes = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        // Retrying calls loadNetwork again.
        builder.positiveAction = new RetryAdsAction(this);
        builder.show();
    }
}
