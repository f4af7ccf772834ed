package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

import app.login.MissionFragment;
import app.wallet.core.AdManager;

/** J15: banners and interstitials; leaving the app through an ad reports the click (URL 14). */
public class AdsTest extends AppTestBase {

    @Test
    public void leavingTheAppThroughAnAdReportsTheClick() {
        MainActivity home = startHome("abe@example.com");
        int clicks = server.account("abe@example.com").clickCount;
        openSection(home, 7);
        ViewGroup slot = home.findViewById(R.id.verify_adll);
        AdView banner = (AdView) slot.getChildAt(0);
        assertSame(AdManager.bannerAd, banner);
        waitFor("banner loaded", () -> banner.getChildCount() > 0);

        banner.getChildAt(0).performClick();
        waitFor("banner click reported", () -> server.account("abe@example.com").clickCount == clicks - 1);

        // The first visit loads the interstitial, the next one shows it.
        home.onBackPressed();
        Dialog before = InterstitialAd.getShownDialog();
        openSection(home, 7);
        Dialog ad = InterstitialAd.getShownDialog();
        assertNotSame(before, ad);
        ad.findViewById(android.R.id.text1).performClick();
        waitFor("interstitial click reported", () -> server.account("abe@example.com").clickCount == clicks - 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Constant.adShown);
    }

    @Test
    public void adsTurnOffWhenTheServersClickCountReachesZero() {
        MainActivity home = startHome("amy@example.com");
        server.account("amy@example.com").clickCount = 1;
        MissionFragment task = (MissionFragment) openSection(home, 2);
        AdView banner = (AdView) ((ViewGroup) home.findViewById(R.id.mission_adll)).getChildAt(0);
        waitFor("banner loaded", () -> banner.getChildCount() > 0);

        banner.getChildAt(0).performClick();
        waitFor("ads turned off", () -> !Constant.adShown);
        assertEquals(0, server.account("amy@example.com").clickCount);

        Dialog before = InterstitialAd.getShownDialog();
        task.adButton.performClick();
        waitForDialog("Ad is Blocked");
        assertSame(before, InterstitialAd.getShownDialog());

        home.onBackPressed();
        openSection(home, 7);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.verify_adll)).getChildCount());
        assertSame(before, InterstitialAd.getShownDialog());
        assertFalse(Constant.adShown);
    }
}
