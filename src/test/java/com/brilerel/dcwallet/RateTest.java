package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilerel.dcwallet.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J12: Rate us (section 8) opens this app's store listing. */
public class RateTest extends AppTestBase {
    private static final String MARKET = "market://details?id=com.brilerel.dcwallet";
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.brilerel.dcwallet";

    @Test
    public void rateUsOpensStoreAppOrWebListing() {
        MainActivity home = startHome("rate@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installHandler(WEB, "com.android.browser");

        // no store app: the web listing
        section(home, 8).performClick();
        assertEquals(WEB, shadowOf(home).getNextStartedActivity().getDataString());

        // with a store app: the market: listing
        installHandler(MARKET, "com.android.vending");
        section(home, 8).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MARKET, store.getDataString());
    }

    /** An installed app that handles ACTION_VIEW of the address. */
    private void installHandler(String uri, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    /** The home grid's row of a section, scrolled into view. */
    private View section(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.home_recycle);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
