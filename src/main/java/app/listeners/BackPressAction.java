/*
 * Dialog action that, when run, casts the activity's context to MainActivity and sends it a back
 * press.
 */
package app.listeners;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class BackPressAction implements Action {
    public final MainActivity activity;

    public BackPressAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ((MainActivity) activity.context).onBackPressed();
    }
}
