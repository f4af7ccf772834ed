/*
 * Dialog action that does nothing when run; the activity passed in is dropped.
 */
package app.listeners;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class VoidAction implements Action {
    public VoidAction(MainActivity activity) {
    }

    @Override
    public void onAction() {

    }
}
