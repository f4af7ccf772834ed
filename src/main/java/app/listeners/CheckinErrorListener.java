package app.listeners;

import android.util.Log;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.wallet.core.dialog.DialogHelper;
import app.wallet.core.dialog.DialogType;
import app.wallet.core.dialog.Visibility;

/**
 * Handles network or request errors by showing the error text in a dialog with a Retry button.
 */
public class CheckinErrorListener implements c.a.b.r.a_2 {
    public final MainActivity activity;

    public CheckinErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.b.v error) {
        Log.e("Error", error.toString());
        // Closes the progress dialog before the alert is shown, so the two are never visible
        // together.
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);
        builder.title = activity.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.dialogType = DialogType.POP;
        // The dialog cannot be cancelled, so the user must either retry or leave it open.
        builder.cancelable = false;
        builder.iconResource = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.action = new RetryErrorAction(this);
        builder.show();
    }
}
