package app.wallet.core;

import android.app.Activity;

import app.dialog.Action;

import com.brilerel.dcwallet.other.Constant;

/**
 * Dialog action that opens the app settings screen from the held activity.
 */
public final class DialogListener implements Action {
    public final Activity activity;
    public DialogListener(Activity context) {
        this.activity = context;
    }

    @Override
    public void onAction() {
        Constant.openAppSettings(activity);
    }
}
