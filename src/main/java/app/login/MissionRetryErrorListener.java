/*
 * Handles a Volley error for the request MissionFragment.loadMission sends. It logs the error,
 * dismisses the shared progress dialog and shows a non-cancelable dialog with the error text. That
 * dialog's Retry runs loadMission again through RetryMissionAction.
 */
package app.login;

import android.util.Log;

import com.brilerel.dcwallet.other.Constant;
import com.karumi.dexter.R;

import app.dialog.DialogType;
import app.dialog.DialogHelper.DialogBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MissionRetryErrorListener implements Response.ErrorListener {
    public final MissionFragment fragment;

    public MissionRetryErrorListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", error.toString());
        // Closed before the dialog so the spinner does not stay behind it.
        Constant.progressDialog.dismiss();
        DialogBuilder builder = new DialogBuilder(fragment.context);
        builder.title = fragment.getResources().getString(R.string.app_name);
        builder.message = error.toString();
        builder.positiveText = "Retry";
        builder.type = DialogType.POP;
        builder.cancelable = false;
        builder.positiveListener = new RetryMissionAction(this);
        builder.show();
    }
}
