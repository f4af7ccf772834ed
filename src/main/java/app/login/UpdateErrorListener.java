package app.login;

import android.util.Log;

import com.karumi.dexter.R;

import app.wallet.main.dialog.DialogHelper;
import app.wallet.main.dialog.DialogType;
import app.wallet.main.dialog.Visibility;

/**
 * Network or request failure of the version check. It shows a non-cancelable dialog whose only
 * button retries.
 */
public class UpdateErrorListener implements c.a.b.r.a_2 {

    public final SplashFragment splashFragment;

    public UpdateErrorListener(SplashFragment splashFragment)
    {
        this.splashFragment = splashFragment;
    }

    @Override
    public void a(c.a.b.v error) {
        Log.e("Error", error.toString());
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(splashFragment.context);
        builder.title = splashFragment.p().getString(R.string.app_name);
        // The message is the raw error text.
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveAction = new RetryVersionCheckAction(this);
        builder.show();
    }
}
