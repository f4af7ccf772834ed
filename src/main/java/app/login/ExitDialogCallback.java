/*
 * Dialog action that sends a back press to the spin fragment's context, which it casts to
 * MainActivity.
 */
package app.login;

import com.brilerel.dcwallet.activity.MainActivity;

import app.dialog.Action;

public class ExitDialogCallback implements Action {
    public final SpinResponseListener wrapper;

    public ExitDialogCallback(SpinResponseListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAction() {
        ((MainActivity) wrapper.fragment.context).onBackPressed();
    }
}
