package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import app.dialog.PopupDialog;
import app.login.LoginFragment;
import app.login.LoginResponseListener;
import app.login.UserInfoResponseListener2;
import app.login.UserResponseHandler;
import app.wallet.core.DatabaseHelper;

/** J2: sign-in and registration from the login screen. */
public class LoginTest extends AppTestBase {

    @Test
    public void newUserRegistersWithReferralThroughThePopupAndReachesHome() {
        ApiServer.Account referrer = server.createAccount("Ref", "ref@example.com", "gid-ref", "1111111111", null);
        SplashActivity splash = startLogin();
        signIn(splash, "bob@example.com", "gid-bob");

        PopupDialog popup = waitForPopup();
        EditText number = popup.findViewById(R.id.number);
        for (String wrong : new String[] {"98765", "98765432100"}) {
            number.setText(wrong);
            number.setError(null);
            popup.findViewById(R.id.ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Plz Enter Correct Mobile Number", String.valueOf(number.getError()));
            assertTrue(popup.isShowing());
        }
        assertNull(server.account("bob@example.com"));

        number.setText("9876543210");
        ((EditText) popup.findViewById(R.id.refer)).setText(referrer.refalcode);
        popup.findViewById(R.id.ok).performClick();
        waitForMain(splash);

        ApiServer.Account bob = server.account("bob@example.com");
        assertEquals("9876543210", bob.mobile);
        assertEquals("IMEI-42", bob.imei);
        assertEquals(referrer.refalcode, bob.refrralcode);
        assertEquals("bob@example.com", new DatabaseHelper(splash).getEmailId());
    }

    @Test
    public void knownAccountSkipsThePopup() {
        server.createAccount("Cat", "cat@example.com", "gid-cat", "2222222222", null);
        SplashActivity splash = startLogin();
        signIn(splash, "cat@example.com", "gid-cat");
        waitForMain(splash);

        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse(d instanceof PopupDialog);
        DatabaseHelper db = new DatabaseHelper(splash);
        assertEquals("cat@example.com", db.getEmailId());
        assertEquals("gid-cat", db.getGoogleUserId());
    }

    @Test
    public void failedSignInGivesRetryDialogThatStartsSignInAgain() {
        SplashActivity splash = startLogin();
        splash.findViewById(R.id.login_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());

        Dialog retry = waitForDialog("Status{statusCode=");
        clickPositive(retry);
        assertNotNull(shadowOf(splash).getNextStartedActivityForResult());
    }

    @Test
    public void successRepliesWithoutResultOrWalletOfferRetry() {
        SplashActivity splash = startLogin();
        LoginFragment login = splash.numberHandler;
        returningUser(splash, "lee@example.com");

        new LoginResponseListener(login).onResponse(emptyWalletReply());
        assertParseRetry();
        new UserInfoResponseListener2(login, "9876543210", "").onResponse(emptyWalletReply());
        assertParseRetry();
        new UserResponseHandler(login).onResponse(emptyWalletReply(userInfo("lee@example.com")));
        assertParseRetry();
    }

    /** A first start: phone and storage permissions granted, a device id, no stored user: the login screen. */
    private SplashActivity startLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("IMEI-42");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.login_button));
        return splash;
    }

    /** Taps the login button and hands back the account the user picks in Google sign-in. */
    private void signIn(SplashActivity splash, String email, String id) {
        splash.findViewById(R.id.login_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        Intent result = new Intent().putExtra("email", email).putExtra("id", id).putExtra("displayName", "Some One");
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    private PopupDialog waitForPopup() {
        waitFor("the number popup", () -> ShadowDialog.getLatestDialog() instanceof PopupDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (PopupDialog) ShadowDialog.getLatestDialog();
    }

    private void waitForMain(SplashActivity splash) {
        waitFor("MainActivity", () -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        assertTrue(splash.isFinishing());
    }
}
