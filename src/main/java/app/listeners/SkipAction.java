/*
 * Dialog action with an empty onAction; the activity argument is not stored.
 */
package app.listeners;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class SkipAction implements Action {
    public SkipAction(MainActivity activity) {
    }

    @Override
    public void onAction() {

    }
}
