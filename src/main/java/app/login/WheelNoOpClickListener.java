/*
 * Click listener that ignores every click; its SpinFragment argument is not stored.
 */
package app.login;

import android.view.View;

public class WheelNoOpClickListener implements View.OnClickListener {
    public WheelNoOpClickListener(SpinFragment wrapper) {
    }

    @Override
    public void onClick(View v) {

    }
}
