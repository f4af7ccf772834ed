package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.activity.NotifyActivity;
import com.brilerel.dcwallet.activity.SplashActivity;
import com.brilerel.dcwallet.other.Constant;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;
import app.wallet.core.DatabaseHelper;

/** J3: the home screen a returning user reaches. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsProfileSectionsBalanceAndActions() throws Exception {
        MainActivity home = startHomeWith("home@example.com", 120, photo());
        ApiServer.Account account = server.account("home@example.com");

        assertEquals("Test User", text(home, R.id.profile_name));
        assertEquals("9876543210", text(home, R.id.profile_number));
        assertEquals("home@example.com", text(home, R.id.profile_email));
        assertEquals(account.refalcode, text(home, R.id.refercode));
        assertEquals("120 Coins", text(home, R.id.balance));
        ImageView photo = home.findViewById(R.id.profile_image);
        waitFor("profile photo", () -> photo.getDrawable() instanceof GlideDrawable);

        // 10 sections; a new day's account has coins waiting in check-in, spin, task, downloads and fun reward
        RecyclerView grid = home.findViewById(R.id.home_recycle);
        assertEquals(10, grid.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View row = section(grid, i);
            assertEquals(Constant.homeTitles[i], ((TextView) row.findViewById(R.id.icon_text)).getText().toString());
            assertEquals("badge of section " + i, i < 5 ? View.VISIBLE : View.GONE,
                    row.findViewById(R.id.coin_gif).getVisibility());
        }

        home.findViewById(R.id.referbtn).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "details?id=com.brilerel.dcwallet&referrer=" + account.refalcode));

        home.findViewById(R.id.notify_button).performClick();
        assertEquals(NotifyActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The grid row of a section, scrolled into view. */
    private View section(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small PNG in the app's files, as a stored profile photo address. */
    private String photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** startHome(email) for a user whose server wallet holds coins and whose stored row has a photo. */
    private MainActivity startHomeWith(String email, int wallet, String photoUrl) {
        Context app = RuntimeEnvironment.getApplication();
        ApiServer.Account account = returningUser(app, email);
        synchronized (server) {
            account.wallet = wallet;
        }
        new DatabaseHelper(app).getWritableDatabase().execSQL("update user set url=?", new Object[]{photoUrl});
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        waitFor("MainActivity", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }
}
