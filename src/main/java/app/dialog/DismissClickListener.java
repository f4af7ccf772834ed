/*
 * Closes the alert when its positive button has no action set; the builder argument is not stored.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(DialogHelper.DialogBuilder builder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
