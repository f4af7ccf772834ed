/*
 * Countdown timer tied to an ad event listener's owner: when the countdown ends it sets that
 * owner's receiverRegistered flag, shows a "Hit Success" toast and reloads the mission.
 */
package app.login;

import android.os.CountDownTimer;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

public class HitCountdownTimer extends CountDownTimer {
    public final AdEventListener owner;

    /**
     * Both timing values go straight to CountDownTimer; only the finish callback acts on the
     * owner.
     */
    public HitCountdownTimer(AdEventListener adEventListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = adEventListener;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.owner.owner.receiverRegistered = true;
        Toast.makeText(this.owner.owner.context, "Hit Success", Toast.LENGTH_LONG).show();
        this.owner.owner.loadMission();
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
    }
}
