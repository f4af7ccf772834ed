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
        MainActivity home = startHome("ann@example.com");
        DatabaseHelper db = new DatabaseHelper(home);
        assertEquals(server.catalogue().dailyCheckinCoins, db.getCheckin());
    }
}
