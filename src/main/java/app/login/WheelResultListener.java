package app.login;

import com.brilerel.dcwallet.WheelView.LuckyWheelView;

/**
 * Result listener for the wheel. It holds the fragment so it can act on the selected item.
 */
public class WheelResultListener implements LuckyWheelView.LuckyRoundItemSelectedListener {
    public final SpinFragment fragment;

    public WheelResultListener(SpinFragment fragment) {
        this.fragment = fragment;
    }


}
