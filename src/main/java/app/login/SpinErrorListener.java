/*
 * Volley error callback for SpinFragment's spin request. It logs the error, dismisses the shared
 * progress dialog and shows a pop-up that cannot be cancelled, with the error text; its Retry
 * button calls requestSpin again through SpinRequestRetryListener.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class SpinErrorListener implements com.android.volley.Response.ErrorListener {
    public final SpinFragment fragment;

    public SpinErrorListener(SpinFragment spinFragment) {
        this.fragment = spinFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError vError) {
        Log.e("Error", vError.toString());
        // requestSpin shows this shared dialog before it queues the request, so the error path
        // must close it.
        Constant.progressDialog.dismiss();

        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);

        builder.title = fragment.getResources().getString(R.string.app_name);
        builder.message = vError.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;

        builder.visibility = Visibility.Visible;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;

        builder.positiveListener = new SpinRequestRetryListener(this);

        builder.show();
    }
}
