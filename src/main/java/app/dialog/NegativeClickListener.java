/*
 * Runs the builder's negative action, read at click time, and then dismisses the alert; it is
 * attached only when that action is non-null.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public class NegativeClickListener implements View.OnClickListener {
    public final DialogHelper.DialogBuilder builder;
    public final Dialog dialog;


    public NegativeClickListener(DialogHelper.DialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onAction();
        dialog.dismiss();
    }
}
