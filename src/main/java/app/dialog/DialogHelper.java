/*
 * Builds and shows a reusable alert from settings collected on a builder. Each setter stores one
 * value and returns the builder for chaining. show() picks a window style from the DialogType and
 * inflates dialog_alert with a transparent background and no title. It applies title, message,
 * icon, colours and button labels, skipping those left null or zero. Button listeners keep the
 * builder, read its actions at click time and then dismiss the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.dcwallet.R;

public class DialogHelper {

    // Only reads the builder's settings; the dialog itself is built in DialogBuilder.show()
    private DialogHelper(DialogBuilder builder) {
        String title = builder.title;
        String message = builder.message;
        Context context = builder.context;
        int iconRes = builder.icon;
        DialogType theme = builder.type;
        Visibility iconVisibility = builder.visibility;
        Action positiveListener = DialogBuilder.getPositiveListener(builder);
        Action negativeListener = DialogBuilder.getNegativeListener(builder);
        String positiveText = builder.positiveText;
        String negativeText = builder.negativeText;
        int positiveColor = builder.positiveColor;
        int negativeColor = builder.negativeColor;
        int backgroundColor = builder.backgroundColor;
        boolean cancelable = builder.cancelable;
    }

    /**
     * Holds every display setting; the fields are public, so callers may assign them directly
     * instead of using the chained setters, as the withdraw listeners do.
     */
    public static class DialogBuilder {
        public String title;
        public String message;
        public int icon;
        /**
         * There is no setter for the colour fields; zero, the int default, keeps the colour
         * defined by the layout.
         */
        public int positiveColor;
        public int negativeColor;
        public DialogType type;
        public Visibility visibility;
        public Action positiveListener;
        public Action negativeListener;
        public int backgroundColor;
        /**
         * Defaults to false, so the dialog ignores back presses and outside touches unless this is
         * set.
         */
        public boolean cancelable;
        public Context context;
        public String positiveText;
        public String negativeText;

        public DialogBuilder(Context context) {
            this.context = context;
        }


        public static Action getPositiveListener(DialogBuilder builder) {
            return builder.positiveListener;
        }

        public static Action getNegativeListener(DialogBuilder builder) {
            return builder.negativeListener;
        }


        public DialogBuilder setNegativeListener(Action negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }


        public DialogBuilder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public DialogBuilder setTheme(DialogType type) {
            this.type = type;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setVisibility(Visibility visibility) {
            this.visibility = visibility;
            return this;
        }

        public DialogBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Sets the positive action, the counterpart of setNegativeListener.
         */
        public DialogBuilder setListener(Action positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }


        public DialogHelper show() {
            Dialog dialog;
            // Any other value, including null when setTheme was never called, gets the default
            // dialog theme.
            if (type == DialogType.POP)
                dialog = new Dialog(context, R.style.PopTheme);
            else if (type == DialogType.SIDE)
                dialog = new Dialog(context, R.style.SideTheme);
            else if (type == DialogType.SLIDE)
                dialog = new Dialog(context, R.style.SlideTheme);
            else
                dialog = new Dialog(context);


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setContentView(R.layout.dialog_alert);
            View view = dialog.findViewById(R.id.background);
            TextView titleText = (TextView) dialog.findViewById(R.id.title);
            TextView messageText = (TextView) dialog.findViewById(R.id.message);
            ImageView icon = (ImageView) dialog.findViewById(R.id.icon);
            Button negativeBtn = (Button) dialog.findViewById(R.id.negativeBtn);
            Button positiveBtn = (Button) dialog.findViewById(R.id.positiveBtn);
            titleText.setText(title);
            messageText.setText(message);
            // Null text leaves the label from the layout in place.
            if (positiveText != null) {

                positiveBtn.setText(positiveText);
            }
            // The cast requires the button background in dialog_alert to be a GradientDrawable;
            // any other drawable throws ClassCastException here.
            if (positiveColor != 0) {
                GradientDrawable drawable = (GradientDrawable) positiveBtn.getBackground();
                drawable.setColor(positiveColor);
            }
            if (negativeColor != 0) {
                GradientDrawable drawable = (GradientDrawable) negativeBtn.getBackground();
                drawable.setColor(negativeColor);
            }
            if (negativeText != null)
                negativeBtn.setText(negativeText);
            // The icon resource is applied whatever the visibility; only Visible shows it, while
            // Gone or null hides it and frees its space.
            icon.setImageResource(this.icon);
            if (visibility == Visibility.Visible)
                icon.setVisibility(View.VISIBLE);
            else
                icon.setVisibility(View.GONE);
            if (backgroundColor != 0)
                view.setBackgroundColor(backgroundColor);
            // The positive button is always shown: with an action it runs the action and then
            // dismisses, without one it only dismisses.
            if (positiveListener != null) {
                positiveBtn.setOnClickListener(new PositiveClickListener(this, dialog));
            } else {
                positiveBtn.setOnClickListener(new DismissClickListener(this,dialog));
            }
            // The negative button appears only when a negative action exists; negative text alone
            // does not make it visible.
            if (negativeListener != null) {
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setOnClickListener(new NegativeClickListener(this, dialog));
            } else {
                negativeBtn.setVisibility(View.GONE);
            }
            dialog.show();
            // The returned object keeps no reference to the dialog, so the dialog closes only
            // through its buttons, or through back and outside touches when cancelable.
            return new DialogHelper(this);
        }
    }


}
