package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import apiserver.ApiServer;
import app.wallet.core.DatabaseHelper;

/**
 * Runs each test against the stand-in API server (fresh state) with helpers to let Volley's replies reach the
 * main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        server.reset();
    }

    /** Idles the main looper until the condition holds, or fails after 20 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a shown dialog of the app's alert layout whose message contains the text. */
    protected Dialog waitForDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("dialog \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView message = d.findViewById(R.id.message);
                if (d.isShowing() && message != null && message.getText().toString().contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A reply with errorcode 0, the given result entries and an empty walletEntity array. */
    protected static String emptyWalletReply(String... result) {
        return "{\"errorResult\":[{\"errorcode\":0,\"errormsg\":\"ok\"}],\"result\":[" + String.join(",", result)
                + "],\"walletEntity\":[]}";
    }

    /** A user-info result entry (URLs 0 and 5 answer with it) for the account with this email. */
    protected static String userInfo(String email) {
        return "{\"userTableEntity\":{\"emailid\":\"" + email + "\"},\"remeningspin\":3,\"dailycheckincoin\":5,"
                + "\"funreward\":5,\"taskTyep\":\"click\",\"clickCount\":1,\"taskstatus\":false}";
    }

    /** Waits for the Retry dialog a reply handler shows for a reply it can't read, and closes it. */
    protected void assertParseRetry() {
        Dialog retry = waitForDialog("JSONException");
        assertEquals("Retry", ((TextView) retry.findViewById(R.id.positiveBtn)).getText().toString());
        retry.dismiss();
    }

    protected void clickPositive(Dialog dialog) {
        dialog.findViewById(R.id.positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home grid cell at the position and returns the section it opens. */
    protected Fragment openSection(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.home_recycle);
        grid.scrollToPosition(position);
        layOut(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Measures and lays the view out at 1080x1920, so a RecyclerView binds its visible rows. */
    protected void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Starts the app as a returning user does (J1): SplashActivity, the user and server data requests, then the
     * MainActivity it opens.
     */
    protected MainActivity startHome(String email) {
        SplashActivity splash = startSplash(email);
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** A returning user's start up to the requests the splash sends after 3 s. */
    protected SplashActivity startSplash(String email) {
        returningUser(RuntimeEnvironment.getApplication(), email);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    /** A returning user: an account on the server and its row in the app's database. */
    protected ApiServer.Account returningUser(android.content.Context context, String email) {
        ApiServer.Account account = server.createAccount("Test User", email, "gid-" + email, "9876543210", null);
        DatabaseHelper db = new DatabaseHelper(context);
        db.insertUser(account.userid, account.gid, account.name, account.email, account.mobile, "imei", "imei",
                account.refalcode, account.refrralcode, account.wallet, "");
        return account;
    }
}
