package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.SplashActivity;
import com.google.android.gms.auth.api.Auth;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/** J16: the permissions Dexter asks for on the login screen, and the way to the app's settings. */
public class PermissionTest extends AppTestBase {

    private static final String[] ASKED = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /** Dexter keeps one static request state; a fresh one per test keeps the tests apart. */
    @Before
    public void forgetDexterState() throws Exception {
        Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void permanentDenialOpensTheDialogThatLeadsToAppSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DexterActivity dexter = answerDexter(splash, PackageManager.PERMISSION_DENIED);
        assertTrue(dexter.isFinishing());

        Dialog dialog = waitForDialog("You can grant them in app settings.");
        assertEquals("GOTO SETTINGS ", ((TextView) dialog.findViewById(R.id.positiveBtn)).getText().toString());
        clickPositive(dialog);

        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.intent.getDataString());
        assertEquals(101, settings.requestCode);
    }

    @Test
    public void loginWaitsForThePermissionsAndATemporaryDenialOpensNoDialog() {
        for (String permission : ASKED)
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(permission, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answerDexter(splash, PackageManager.PERMISSION_DENIED);
        assertNull(ShadowDialog.getLatestDialog());

        splash.findViewById(R.id.login_button).performClick();
        answerDexter(splash, PackageManager.PERMISSION_GRANTED);
        assertNull(ShadowDialog.getLatestDialog());

        splash.findViewById(R.id.login_button).performClick();
        Intent signIn = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Auth.GoogleSignInApi.getSignInIntent(splash.numberHandler.signInClient).getAction(),
                signIn.getAction());
    }

    /**
     * Runs the DexterActivity the app started and gives the user's answer to the system prompt it shows
     * for the three permissions.
     */
    private DexterActivity answerDexter(SplashActivity splash, int answer) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), started.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(new HashSet<>(Arrays.asList(ASKED)), new HashSet<>(Arrays.asList(asked.requestedPermissions)));
        int[] results = new int[ASKED.length];
        Arrays.fill(results, answer);
        if (answer == PackageManager.PERMISSION_GRANTED)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return dexter;
    }
}
