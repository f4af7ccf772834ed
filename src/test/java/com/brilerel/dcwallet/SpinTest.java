package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

import app.login.HomeFragment;
import app.login.SpinFragment;
import app.login.SpinResponseListener;

/** J5: the wheel turns, the prize is credited through URL 10, at 0 spins the dialog goes back home. */
public class SpinTest extends AppTestBase {

    @Test
    public void spinsCreditPrizesUntilNoneLeft() {
        MainActivity home = startHome("sam@example.com");
        int spins = server.catalogue().spinsPerDay;
        home.openSection(1);
        shadowOf(Looper.getMainLooper()).idle();
        SpinFragment spin = (SpinFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(12, spin.wheelItems.size());
        assertEquals(String.valueOf(spins), spin.remainSpinText.getText().toString());
        int wallet = server.walletOf("sam@example.com");
        for (int left = spins - 1; left >= 0; left--) {
            home.findViewById(R.id.spin).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Dialog d = waitForDialog(left == 0 ? "Spin Completed" : "You Got " + spin.coins + " Coins");
            wallet += spin.coins;
            assertTrue(spin.coins > 0);
            assertEquals(wallet, (int) server.walletOf("sam@example.com"));
            assertEquals(String.valueOf(left), spin.remainSpinText.getText().toString());
            assertTrue(((TextView) home.findViewById(R.id.balance)).getText().toString().startsWith(wallet + " "));
            clickPositive(d);
        }
        Fragment now = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(now instanceof HomeFragment);
    }

    @Test
    public void aSpinReplyWithoutWalletOffersRetry() {
        SpinFragment spin = (SpinFragment) openSection(startHome("sue@example.com"), 1);
        new SpinResponseListener(spin).onResponse(emptyWalletReply("{\"userTableEntity\":{},\"remeningspin\":2}"));
        assertParseRetry();
    }
}
