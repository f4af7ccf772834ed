package com.brilerel.dcwallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.login.DownloadFragment;

/** J17: back from a section returns home; back on home asks before the app ends. */
public class BackExitTest extends AppTestBase {

    @Test
    public void backFromSectionReturnsHomeAndExitDialogEndsTheApp() {
        MainActivity home = startHome("dan@example.com");
        openSection(home, 3);
        assertTrue(currentFragment(home) instanceof DownloadFragment);

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home.homeView, currentFragment(home));
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(d.isShowing() && d.findViewById(R.id.message) != null);

        home.onBackPressed();
        clickPositive(waitForDialog("Do you want to exit?"));
        assertTrue(home.isFinishing());
        assertFalse(Constant.appRunning);
    }

    @Test
    public void noInTheExitDialogKeepsTheAppOnHome() {
        MainActivity home = startHome("eve@example.com");
        home.onBackPressed();
        Dialog exit = waitForDialog("Do you want to exit?");
        exit.findViewById(R.id.negativeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        assertSame(home.homeView, currentFragment(home));
    }

    private android.support.v4.app.Fragment currentFragment(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
