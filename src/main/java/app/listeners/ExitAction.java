/*
 * Dialog action that finishes this activity and those below it in its task with finishAffinity,
 * calls MainActivity.releaseResources, then sets a fade transition.
 */
package app.listeners;

import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class ExitAction implements Action {
    public final MainActivity activity;

    public ExitAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finishAffinity();
        MainActivity.releaseResources(activity);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
