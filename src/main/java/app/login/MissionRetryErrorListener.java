package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.builder.DialogBuilder;

import c.a.b.r.a_2;
import c.a.b.v;

/**
 * Network failure handler for the mission screen; the dialog can only be closed through Retry.
 */
public class MissionRetryErrorListener implements a_2 {
    public final MissionFragment fragment;

    public MissionRetryErrorListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(v error) {
        Log.e("Error", error.toString());
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(fragment.context);
        builder.title = fragment.p().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        // Not cancelable, so the user must retry; there is no way to dismiss it without resending.
        builder.cancelable = false;
        builder.positiveAction = new RetryMissionAction(this);
        builder.show();
    }
}
