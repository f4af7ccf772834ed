package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.login.SplashFragment;
import app.login.UserInfoResponseListener;
import app.wallet.core.DatabaseHelper;

/** J1: a returning user's start, from the splash to the home screen. */
public class StartTest extends AppTestBase {

    @Test
    public void returningUserReachesHomeWithServerDataStored() {
        MainActivity home = startHome("ann@example.com");
        DatabaseHelper db = new DatabaseHelper(home);
        assertEquals(server.catalogue().dailyCheckinCoins, db.getCheckin());
    }

    @Test
    public void serverDataMissingAFieldOffersRetryThatGoesOnOnceItIsBack() {
        String text = server.catalogue().tasks.remove("todayTaskMsgClick");
        SplashActivity splash = startSplash("max@example.com");
        Dialog retry = waitForDialog("todayTaskMsgClick");
        assertEquals("Retry", ((TextView) retry.findViewById(R.id.positiveBtn)).getText().toString());

        server.catalogue().tasks.put("todayTaskMsgClick", text);
        clickPositive(retry);
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void userInfoWithoutWalletOffersRetry() {
        returningUser(RuntimeEnvironment.getApplication(), "eve@example.com");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashFragment fragment = (SplashFragment) splash.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        new UserInfoResponseListener(fragment).onResponse(emptyWalletReply(userInfo("eve@example.com")));
        assertParseRetry();
    }
}
