package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.wallet.core.DatabaseHelper;

/** J1: a returning user's start, from the splash to the home screen. */
public class StartTest extends AppTestBase {

    @Test
    public void returningUserReachesHomeWithServerDataStored() {
        returningUser(RuntimeEnvironment.getApplication(), "ann@example.com");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        DatabaseHelper db = new DatabaseHelper(splash);
        assertEquals(server.catalogue().dailyCheckinCoins, db.getCheckin());
    }
}
