package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.wallet.core.DatabaseHelper;

/** J1's update branch: the server's v2code differs from the app's versionCode (1). */
public class UpdateTest extends AppTestBase {

    @Test
    public void notNowGoesOnToHomeWithServerDataStored() {
        server.setV2code(2);
        SplashActivity splash = startSplash("upd@example.com");
        Dialog update = waitForDialog("New Update Available");
        TextView notNow = update.findViewById(R.id.negativeBtn);
        assertEquals("Not Now", notNow.getText().toString());

        notNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.catalogue().ads.interstilid, new DatabaseHelper(splash).getInterstitialId());
    }

    @Test
    public void updateOpensTheStoreListing() {
        server.setV2code(2);
        SplashActivity splash = startSplash("store@example.com");
        clickPositive(waitForDialog("New Update Available"));

        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.brilerel.dcwallet", store.getDataString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noUpdateDialogWhenVersionsMatch() {
        startHome("same@example.com");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(R.id.message);
            assertTrue(message == null || !message.getText().toString().contains("New Update Available"));
        }
    }
}
