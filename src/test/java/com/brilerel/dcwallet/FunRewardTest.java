package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.login.FunRewardFragment;
import app.login.RewardResponseHandler;

/** J8: the colour quiz of the fun reward section (grid 4), credited through URL 2 at 10. */
public class FunRewardTest extends AppTestBase {

    @Test
    public void nineCorrectAnswersFillTheBarAndCreditTheReward() {
        MainActivity home = startHome("fun@example.com");
        FunRewardFragment quiz = (FunRewardFragment) openSection(home, 4);
        shadowOf(home.soundPool).notifyResourceLoaded(R.raw.correct, true);
        BubbleSeekBar bar = quiz.getView().findViewById(R.id.seekbar);
        assertEquals(1, bar.getProgress());

        for (int step = 2; step <= 10; step++) {
            answer(quiz, true);
            assertEquals("Correct Answer", ShadowToast.getTextOfLatestToast());
            assertEquals(step, bar.getProgress());
            if (step < 10)
                clickPositive(waitForDialog("Correct Answer"));
        }

        Dialog done = waitForDialog("Try Again Tomorrow");
        assertEquals("Fun Reward Game Completed", ((TextView) done.findViewById(R.id.title)).getText().toString());
        int coins = server.catalogue().funRewardCoins;
        assertEquals(Integer.valueOf(coins), server.walletOf("fun@example.com"));
        assertTrue(server.account("fun@example.com").funDone);
        assertEquals(coins + " " + home.getString(R.string.coins), home.balanceText.getText().toString());
        assertTrue(shadowOf(home.soundPool).wasResourcePlayed(R.raw.correct));

        clickPositive(done);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == home.homeView);
    }

    @Test
    public void aWrongAnswerPlaysItsSoundAndLeavesTheBar() {
        MainActivity home = startHome("wrong@example.com");
        FunRewardFragment quiz = (FunRewardFragment) openSection(home, 4);
        shadowOf(home.soundPool).notifyResourceLoaded(R.raw.wrong, true);
        BubbleSeekBar bar = quiz.getView().findViewById(R.id.seekbar);

        answer(quiz, false);

        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        clickPositive(waitForDialog("Wrong Answer"));
        assertEquals(1, bar.getProgress());
        assertTrue(shadowOf(home.soundPool).wasResourcePlayed(R.raw.wrong));
        assertFalse(server.account("wrong@example.com").funDone);
    }

    @Test
    public void aRewardAlreadyCollectedTodayIsRefusedWithRetry() {
        MainActivity home = startHome("again@example.com");
        server.account("again@example.com").funDone = true;
        FunRewardFragment quiz = (FunRewardFragment) openSection(home, 4);

        for (int step = 2; step <= 10; step++) {
            answer(quiz, true);
            if (step < 10)
                clickPositive(waitForDialog("Correct Answer"));
        }
        Dialog refused = waitForDialog("Fun reward already collected today");
        assertEquals("Retry", ((TextView) refused.findViewById(R.id.positiveBtn)).getText().toString());
        clickPositive(refused);
        assertNotSame(refused, waitForDialog("Fun reward already collected today"));
        assertEquals(Integer.valueOf(0), server.walletOf("again@example.com"));
    }

    @Test
    public void aRewardReplyWithoutWalletOffersRetry() {
        FunRewardFragment quiz = (FunRewardFragment) openSection(startHome("fay@example.com"), 4);
        new RewardResponseHandler(quiz).onResponse(emptyWalletReply("{\"userTableEntity\":{}}"));
        assertParseRetry();
    }

    /** Taps "yes" or "no" on the current question so that the answer is right or wrong as asked. */
    private void answer(FunRewardFragment quiz, boolean right) {
        int button = quiz.colorAShown == right ? R.id.correct : R.id.wrong;
        quiz.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
