package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;
import app.login.AppInstallResponseListener;
import app.login.DownloadFragment;
import app.wallet.core.DatabaseHelper;

/** J7: the offered apps; installing one from its store listing credits its coins through URL 15. */
public class DownloadTest extends AppTestBase {

    @Test
    public void installingAnOfferedAppCreditsItsCoinsAndRecordsIt() {
        MainActivity home = startHome("ida@example.com");
        int wallet = server.walletOf("ida@example.com");
        ApiServer.App offer = server.catalogue().apps.get(1);
        DownloadFragment downloads = (DownloadFragment) openSection(home, 3);
        assertEquals(View.GONE, downloads.emptyView.getVisibility());
        assertEquals(server.catalogue().apps.size(), downloads.adapter.getItemCount());
        View row = row(downloads, 1);
        assertEquals(offer.aname, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertEquals(String.valueOf(offer.coin), ((TextView) row.findViewById(R.id.download_coin)).getText().toString());

        row.findViewById(R.id.download).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + offer.pkg, store.getDataString());

        // the list is bound again before the install arrives
        downloads.adapter.notifyDataSetChanged();
        layOut(downloads.recyclerView);
        installed(offer.pkg);
        waitFor("install credited", () -> server.account("ida@example.com").installed.contains(offer.pkg));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Install Success", ShadowToast.getTextOfLatestToast());
        assertEquals(wallet + offer.coin, (int) server.walletOf("ida@example.com"));
        waitFor("balance shown", () -> balance(home).startsWith((wallet + offer.coin) + " "));
        assertEquals(offer.pkg, userAppPackage(home, offer.aid));
    }

    @Test
    public void anInstalledAppIsTickedAndNeverCreditedTwice() {
        MainActivity home = startHome("ivy@example.com");
        int wallet = server.walletOf("ivy@example.com");
        ApiServer.App offer = server.catalogue().apps.get(0);
        DownloadFragment downloads = (DownloadFragment) openSection(home, 3);
        row(downloads, 0).findViewById(R.id.download).performClick();
        installed("com.example.other");
        assertNull(ShadowToast.getLatestToast());
        installed(offer.pkg);
        waitFor("install credited", () -> server.account("ivy@example.com").installed.contains(offer.pkg));

        installed(offer.pkg);
        Dialog refused = waitForDialog("already credited");
        assertEquals("Retry", ((TextView) refused.findViewById(R.id.positiveBtn)).getText().toString());
        assertEquals(wallet + offer.coin, (int) server.walletOf("ivy@example.com"));

        // Started again, the app learns the installed apps from the server data (URL 7).
        home = restart();
        downloads = (DownloadFragment) openSection(home, 3);
        assertEquals(View.VISIBLE, row(downloads, 0).findViewById(R.id.checkmark).getVisibility());
        assertEquals(View.GONE, row(downloads, 0).findViewById(R.id.download).getVisibility());
        assertEquals(View.VISIBLE, row(downloads, 1).findViewById(R.id.download).getVisibility());
        assertEquals(View.GONE, row(downloads, 1).findViewById(R.id.checkmark).getVisibility());
    }

    @Test
    public void anInstallReplyWithoutWalletOffersRetry() {
        DownloadFragment downloads = (DownloadFragment) openSection(startHome("ian@example.com"), 3);
        new AppInstallResponseListener(downloads, "com.example.app", "App", "url").onResponse(emptyWalletReply("{}"));
        assertParseRetry();
    }

    @Test
    public void noOfferedAppsShowsTheEmptyView() {
        server.catalogue().apps.clear();
        MainActivity home = startHome("noa@example.com");
        DownloadFragment downloads = (DownloadFragment) openSection(home, 3);
        assertEquals(View.VISIBLE, downloads.emptyView.getVisibility());
        assertEquals(View.GONE, downloads.recyclerView.getVisibility());
    }

    /** The stored user starts the app again: splash, server data, then a new home screen. */
    private MainActivity restart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    private View row(DownloadFragment downloads, int position) {
        downloads.recyclerView.scrollToPosition(position);
        waitFor("app row " + position, () -> downloads.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return downloads.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The system's package-added broadcast for a newly installed package. */
    private void installed(String pkg) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String userAppPackage(MainActivity home, int aid) {
        DatabaseHelper db = new DatabaseHelper(home);
        db.openDatabase();
        android.database.Cursor c = db.db.rawQuery("select packagee from userapps where aid=?", new String[]{String.valueOf(aid)});
        String pkg = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return pkg;
    }

    private static String balance(MainActivity home) {
        return ((TextView) home.findViewById(R.id.balance)).getText().toString();
    }
}
