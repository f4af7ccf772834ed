/*
 * Animator listener that keeps the wheel's spinning flag in step with its animation and reports
 * the spin result when the animation ends.
 */
package app.wheel;

import android.animation.Animator;

import com.brilerel.dcwallet.WheelView.PielView;

public class WheelAnimListener implements Animator.AnimatorListener {
    public final PielView view;

    public WheelAnimListener(PielView view) {
        this.view = view;
    }

    /**
     * The spinning flag is not cleared here because Android's Animator also calls onAnimationEnd
     * after a cancel.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is cleared before the callback, so the spin listener sees the wheel as stopped.
        PielView.setSpinning(view, false);
        if (PielView.getSpinListener(view) != null) {
            PielView.getSpinListener(view).onSpinFinished(PielView.getSpinResult(view));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        PielView.setSpinning(view, true);
    }
}
