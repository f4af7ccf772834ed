/*
 * Receives the slot where the wheel stopped, reads that slot's label as a coin amount, stores it
 * on the fragment and starts the spin request.
 */
package app.login;

import com.brilerel.dcwallet.WheelView.LuckyWheelView;

public class WheelResultListener implements LuckyWheelView.LuckyRoundItemSelectedListener {
    public final SpinFragment fragment;

    public WheelResultListener(SpinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void LuckyRoundItemSelected(int index) {
        // the wheel counts its prizes from 1
        fragment.coins = Integer.parseInt(fragment.wheelItems.get(index - 1).text);
        fragment.requestSpin();
    }


}
