/*
 * Handles a failed user info request from LoginFragment. It logs the error, dismisses Constant's
 * shared progress dialog and shows a non-cancelable warning dialog with the error text. The
 * dialog's Retry button runs RetryUserInfoAction, which calls requestRegistration again with the
 * loginId and loginCode kept here, so the retry repeats the same login.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogHelper;
import app.dialog.DialogType;
import app.dialog.Visibility;

public class UserInfoErrorListener implements com.android.volley.Response.ErrorListener {
    public final LoginFragment fragment;
    public final String loginId;
    public final String loginCode;

    public UserInfoErrorListener(LoginFragment fragment, String loginId, String loginCode)
    {
        this.fragment = fragment;
        this.loginId = loginId;
        this.loginCode = loginCode;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error", error.toString());
        Constant.progressDialog.dismiss();
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(fragment.context);
        builder.title = fragment.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.icon = com.brilerel.dcwallet.R.drawable.ic_warning;
        builder.visibility = Visibility.Visible;
        builder.positiveListener = new RetryUserInfoAction(this);
        builder.show();
    }
}
