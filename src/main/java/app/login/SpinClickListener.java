/*
 * Starts one spin of the fragment's wheel per tap. The spinning flag stays set until
 * SpinResetCallback clears it, so taps during a spin do nothing.
 */
package app.login;

import android.view.View;

import com.brilerel.dcwallet.activity.MainActivity;

public class SpinClickListener implements View.OnClickListener {
    public final SpinFragment fragment;

    public SpinClickListener(SpinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.spinning) {
            // Set before any sound or animation starts, so a quick second tap finds the flag
            // already set.
            fragment.spinning = true;
            ((MainActivity) fragment.context).playEffect(((MainActivity) fragment.context).clickEffect);
            ((MainActivity) fragment.context).playEffect(((MainActivity) fragment.context).spinEffect);
            fragment.wheel.setRound(4);
            // nextInt(12) + 1 gives a slot from 1 to 12, which matches the 1-based index that
            // WheelResultListener converts. For example, nextInt returning 0 selects slot 1, which
            // becomes wheelItems.get(0).
            int index = fragment.random.nextInt(12) + 1;
            fragment.wheel.rotateTo(index);
            // Each tap installs a fresh result listener for that spin.
            fragment.wheel.setLuckyRoundItemSelectedListener(new WheelResultListener(fragment));
        }
    }
}
