/*
 * Dialog action that does nothing when run, and ignores the activity it is given.
 */
package app.listeners;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class BlankAction implements Action {
    public BlankAction(MainActivity activity) {
    }

    @Override
    public void onAction() {

    }
}
