package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.login.VerifyFragment;
import app.wallet.core.DatabaseHelper;

/** J11: verify me (grid 7), a referrer's code credited with a bonus through URL 11. */
public class VerifyTest extends AppTestBase {

    @Test
    public void aReferrersCodeCreditsTheBonus() {
        MainActivity home = startHome("new@example.com");
        String code = server.createAccount("Ref", "ref@example.com", "gid-ref", "9000000001", null).refalcode;
        VerifyFragment verify = (VerifyFragment) openSection(home, 7);

        verify.codeInput.setText(code);
        verify.verifyButton.performClick();
        clickPositive(waitForDialog("You have Successfully Verified"));

        int bonus = server.catalogue().verifyBonus;
        ApiServer.Account account = server.account("new@example.com");
        assertTrue(account.verified);
        assertEquals(code, account.refrralcode);
        assertEquals(bonus, account.wallet);
        assertEquals(Integer.valueOf(bonus), new DatabaseHelper(home).getFinalBalance());
        assertEquals(bonus + " " + home.getString(R.string.coins), home.balanceText.getText().toString());
        try (Cursor row = new DatabaseHelper(home).getReadableDatabase().rawQuery("select refrralcode from user", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(code, row.getString(0));
        }
        assertSame(home.homeView, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void anEmptyOwnOrUnknownCodeIsRefused() {
        MainActivity home = startHome("self@example.com");
        VerifyFragment verify = (VerifyFragment) openSection(home, 7);

        verify.verifyButton.performClick();
        assertEquals("Plz Enter Code", ShadowToast.getTextOfLatestToast());
        assertFalse(Constant.progressDialog.isShowing());

        verify.codeInput.setText(server.account("self@example.com").refalcode.toLowerCase());
        verify.verifyButton.performClick();
        assertFalse(Constant.progressDialog.isShowing());
        clickPositive(waitForDialog("You cant Enter Your Own Referral Code"));
        assertSame(home.homeView, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        VerifyFragment again = (VerifyFragment) openSection(home, 7);
        again.codeInput.setText("NOSUCHCODE");
        again.verifyButton.performClick();
        clickPositive(waitForDialog("Invalid Code"));

        ApiServer.Account account = server.account("self@example.com");
        assertFalse(account.verified);
        assertEquals(0, account.wallet);
    }

    /** Taps the home grid cell at the position and returns the section it opens. */
    private Fragment openSection(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.home_recycle);
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
