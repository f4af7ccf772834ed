package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.login.HomeFragment;
import app.login.MissionCompleteListener;
import app.login.MissionFragment;

/** J6: today's task, a click task credited after 30 s away through the ad, a download task after an install. */
public class MissionTest extends AppTestBase {

    @Test
    public void clickTaskIsCreditedThirtySecondsAfterLeavingThroughTheAd() {
        ActivityController<MainActivity> app = startHomeController("tia@example.com");
        MainActivity home = app.get();
        int wallet = server.walletOf("tia@example.com");
        MissionFragment task = (MissionFragment) openSection(home, 2);
        assertEquals(server.catalogue().tasks.get("todayTaskMsgClick"), task.missionList.getText().toString());
        assertEquals(server.catalogue().tasks.get("todayTaskButtonMsgClick"), task.adButton.getText().toString());

        leaveThroughAd(task);
        app.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(wallet, (int) server.walletOf("tia@example.com"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("task credited", () -> server.account("tia@example.com").taskDone);
        assertEquals(wallet + server.catalogue().taskCoins, (int) server.walletOf("tia@example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.missionDone);

        app.resume();
        Dialog done = waitForDialog("Task Completed");
        assertTrue(balance(home).startsWith((wallet + server.catalogue().taskCoins) + " "));
        clickPositive(done);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
    }

    @Test
    public void aCompletionReplyWithoutWalletOffersRetry() {
        MissionFragment task = (MissionFragment) openSection(startHome("tom@example.com"), 2);
        new MissionCompleteListener(task).onResponse(emptyWalletReply("{\"userTableEntity\":{}}"));
        assertParseRetry();
    }

    @Test
    public void downloadTaskIsCreditedWhenAPackageIsInstalled() {
        server.setTaskType("download");
        MainActivity home = startHome("dan@example.com");
        int wallet = server.walletOf("dan@example.com");
        MissionFragment task = (MissionFragment) openSection(home, 2);
        assertEquals(server.catalogue().tasks.get("todayTaskMsgDownload"), task.missionList.getText().toString());

        leaveThroughAd(task);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(wallet, (int) server.walletOf("dan@example.com"));
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.anyapp")));
        waitForDialog("Task Completed");
        assertEquals(wallet + server.catalogue().taskCoins, (int) server.walletOf("dan@example.com"));
    }

    @Test
    public void adsOffAfterTheServersClickCountIsUsedUpShowBlockedDialog() {
        server.catalogue().clickCount = 0;
        MainActivity home = startHome("bob@example.com");
        MissionFragment task = (MissionFragment) openSection(home, 2);
        Dialog before = InterstitialAd.getShownDialog();
        task.adButton.performClick();
        Dialog blocked = waitForDialog("Ad is Blocked");
        assertSame(before, InterstitialAd.getShownDialog());
        clickPositive(blocked);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MissionFragment);
    }

    @Test
    public void closingTheAdFailsTheTaskAndATaskDoneTodayIsRefused() {
        MainActivity home = startHome("eve@example.com");
        int wallet = server.walletOf("eve@example.com");
        MissionFragment task = (MissionFragment) openSection(home, 2);

        showAd(task).findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Click Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(wallet, (int) server.walletOf("eve@example.com"));

        server.account("eve@example.com").taskDone = true;
        leaveThroughAd(task);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Dialog refused = waitForDialog("already completed");
        assertEquals("Retry", ((TextView) refused.findViewById(R.id.positiveBtn)).getText().toString());
        assertEquals(wallet, (int) server.walletOf("eve@example.com"));
    }

    /** Taps the task button; the interstitial it shows. */
    private Dialog showAd(MissionFragment task) {
        Dialog before = InterstitialAd.getShownDialog();
        task.adButton.performClick();
        Dialog ad = InterstitialAd.getShownDialog();
        assertNotSame(before, ad);
        assertTrue(ad.isShowing());
        return ad;
    }

    /** Taps the task button, then the interstitial's ad: the user leaves the app through it. */
    private void leaveThroughAd(MissionFragment task) {
        showAd(task).findViewById(android.R.id.text1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** startHome (J1) keeping the home screen's controller, to take the app to the background and back. */
    private ActivityController<MainActivity> startHomeController(String email) {
        returningUser(RuntimeEnvironment.getApplication(), email);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    private static String balance(MainActivity home) {
        return ((TextView) home.findViewById(R.id.balance)).getText().toString();
    }
}
