package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class FetchErrorListener implements c.a.b.r.a_2 {
    public final LoginFragment activity;

    public FetchErrorListener(LoginFragment loginFragment) {
        this.activity = loginFragment;
    }

    @Override
    public void a(c.a.b.v vError) {

        Log.e("Error", vError.toString());
        Constant.progressDialog.dismiss();

        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity.context);

        builder.title = activity.p().getString(R.string.app_name);
        builder.message = vError.toString();

        builder.buttonText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;

        builder.iconVisibility = Visibility.Visible;
        builder.iconRes = com.brilerel.dcwallet.R.drawable.ic_warning;

        builder.action = new FetchRetryListener( this );

        builder.show();
    }
}
