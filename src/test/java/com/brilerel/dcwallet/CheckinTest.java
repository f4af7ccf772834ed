package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

import apiserver.ApiServer;
import app.listeners.CheckinResponseListener;
import app.wallet.core.DatabaseHelper;

/** J4: the daily check-in from the home grid (section 0, URL 1). */
public class CheckinTest extends AppTestBase {

    @Test
    public void checkinCreditsCoinsOncePerDay() {
        MainActivity home = startHome("daily@example.com");
        int coins = server.catalogue().dailyCheckinCoins;

        section(home, 0).performClick();
        Dialog done = waitForDialog("Try Again Tomorrow");
        assertEquals(coins + " Coins Collected.", ((TextView) done.findViewById(R.id.title)).getText().toString());
        assertEquals(Integer.valueOf(coins), server.walletOf("daily@example.com"));
        assertEquals(coins + " Coins", ((TextView) home.findViewById(R.id.balance)).getText().toString());
        assertEquals(0, new DatabaseHelper(home).getCheckin());
        assertEquals(View.GONE, section(home, 0).findViewById(R.id.coin_gif).getVisibility());
        clickPositive(done);

        // a second check-in the same day: the server's message, nothing credited
        section(home, 0).performClick();
        waitForDialog("You have already checked in today");
        assertEquals(Integer.valueOf(coins), server.walletOf("daily@example.com"));
    }

    @Test
    public void unansweredCheckinShowsRetryDialogThatSendsItAgain() throws Exception {
        MainActivity home = startHome("retry@example.com");
        ApiServer.Account account = server.account("retry@example.com");
        server.stop();

        section(home, 0).performClick();
        Dialog error = waitForDialog("ConnectException");
        assertEquals("Retry", ((TextView) error.findViewById(R.id.positiveBtn)).getText().toString());

        // the server answers again (same account), and Retry sends the check-in once more
        server = ApiServer.start();
        server.createAccount(account.name, account.email, account.gid, account.mobile, null);
        clickPositive(error);
        waitForDialog("Try Again Tomorrow");
        assertTrue(server.account("retry@example.com").checkedIn);
    }

    @Test
    public void aCheckinReplyWithoutWalletOffersRetry() {
        MainActivity home = startHome("cal@example.com");
        new CheckinResponseListener(home).onResponse(emptyWalletReply("{\"userTableEntity\":{},\"dailycheckincoin\":0}"));
        assertParseRetry();
    }

    /** The home grid's row of a section, scrolled into view. */
    private View section(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.home_recycle);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
