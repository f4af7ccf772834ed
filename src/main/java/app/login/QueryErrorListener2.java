package app.login;

import android.util.Log;

import c.a.b.r.a_2;
import c.a.b.v;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.wallet.dialog.DialogHelper;
import app.wallet.dialog.DialogType;
import app.wallet.dialog.Visibility;

public class QueryErrorListener2 implements a_2 {
    public final HelpFragment fragment;

    public QueryErrorListener2(HelpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Network failure path. It dismisses the progress dialog and shows the error's toString() in a
     * non-cancelable dialog.
     */
    @Override
    public void a(v error) {
        Log.e("Error", error.toString());
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
        builder.title = fragment.p().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Ok";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.visibility = Visibility.Visible;
        builder.iconRes = com.brilerel.dcwallet.R.drawable.ic_warning;
        VolleyErrorDialogCallback callback = new VolleyErrorDialogCallback(this);
        builder.action = callback;
        builder.show();

    }
}
