/*
 * Runs the builder's positive action, read from the builder at click time, and then dismisses the
 * alert; it is used only when that action is set.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public class PositiveClickListener implements View.OnClickListener {
    public final DialogHelper.DialogBuilder builder;
    public final Dialog dialog;

    public PositiveClickListener(DialogHelper.DialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onAction();
        dialog.dismiss();
    }
}
