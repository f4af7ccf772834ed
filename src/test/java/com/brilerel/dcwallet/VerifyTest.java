package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.login.ReferralResponseHandler;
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
    public void aVerifyReplyWithoutResultOrWalletOffersRetry() {
        VerifyFragment verify = (VerifyFragment) openSection(startHome("val@example.com"), 7);
        new ReferralResponseHandler(verify).onResponse(emptyWalletReply());
        assertParseRetry();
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
}
