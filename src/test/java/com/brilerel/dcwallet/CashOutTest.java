package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.dialog.CoinPurchaseDialog;
import app.dialog.WithdrawResponseListener;
import app.login.WithdrawFragment;
import app.wallet.core.DatabaseHelper;

/** J10: cash out (grid 6), the plans (URL 12), a withdrawal (URL 16) and its history (URL 13). */
public class CashOutTest extends AppTestBase {

    @Test
    public void aWithdrawalIsSentAndShownInTheHistory() {
        MainActivity home = startHomeWith("cash@example.com", 600);
        WithdrawFragment cashOut = (WithdrawFragment) openSection(home, 6);
        waitFor("the plans", () -> cashOut.planRecycler.getAdapter() != null);
        assertEquals(3, cashOut.planRecycler.getAdapter().getItemCount());

        CoinPurchaseDialog dialog = choosePlan(cashOut, 1);
        assertEquals("The Withdrawl of 500 Coins for 30 Rupees.", dialog.titleView.getText().toString());
        dialog.numberInput.setText("9123456789");
        dialog.submitButton.performClick();
        waitFor("the withdrawal", () -> !dialog.isShowing());

        assertEquals("Withdrawl Successfull", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(100), server.walletOf("cash@example.com"));
        assertEquals(Integer.valueOf(100), new DatabaseHelper(home).getFinalBalance());
        assertEquals("100 " + home.getString(R.string.coins), home.balanceText.getText().toString());

        cashOut.historyButton.performClick();
        waitFor("the history", () -> "Plans".contentEquals(cashOut.historyButton.getText()));
        layOut(cashOut.planRecycler);
        View row = cashOut.planRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("9123456789", ((TextView) row.findViewById(R.id.phone)).getText().toString());
        assertEquals("30 /- ", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.status)).getText().toString());

        cashOut.historyButton.performClick();
        waitFor("the plans again", () -> "History".contentEquals(cashOut.historyButton.getText()));
        assertEquals(3, cashOut.planRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aPlanBeyondTheBalanceOrANumberNotOfTenCharactersIsRefused() {
        MainActivity home = startHomeWith("short@example.com", 600);
        WithdrawFragment cashOut = (WithdrawFragment) openSection(home, 6);
        waitFor("the plans", () -> cashOut.planRecycler.getAdapter() != null);

        layOut(cashOut.planRecycler);
        cashOut.planRecycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_get).performClick();
        Dialog refused = waitForDialog("You need more coin");
        assertEquals("Insufficient Coins", ((TextView) refused.findViewById(R.id.title)).getText().toString());
        clickPositive(refused);

        CoinPurchaseDialog dialog = choosePlan(cashOut, 0);
        for (String number : new String[] {"912345678", "91234567890"}) {
            dialog.numberInput.setText(number);
            dialog.submitButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Plz Enter Correct Paytm Number", dialog.numberInput.getError().toString());
            assertTrue(dialog.isShowing());
        }
        ApiServer.Account account = server.account("short@example.com");
        assertTrue(account.withdrawals.isEmpty());
        assertEquals(600, account.wallet);
    }

    @Test
    public void aWithdrawalTheServerRefusesOffersRetry() {
        MainActivity home = startHomeWith("stale@example.com", 600);
        server.account("stale@example.com").wallet = 100;
        WithdrawFragment cashOut = (WithdrawFragment) openSection(home, 6);
        waitFor("the plans", () -> cashOut.planRecycler.getAdapter() != null);

        CoinPurchaseDialog dialog = choosePlan(cashOut, 0);
        dialog.numberInput.setText("9123456789");
        dialog.submitButton.performClick();
        Dialog refused = waitForDialog("Insufficient Coins");
        assertEquals("Retry", ((TextView) refused.findViewById(R.id.positiveBtn)).getText().toString());

        server.account("stale@example.com").wallet = 600;
        clickPositive(refused);
        waitFor("the withdrawal", () -> !dialog.isShowing());
        assertEquals(Integer.valueOf(400), server.walletOf("stale@example.com"));
        assertEquals(Integer.valueOf(400), new DatabaseHelper(home).getFinalBalance());
    }

    @Test
    public void aWithdrawalReplyWithoutWalletOffersRetry() {
        WithdrawFragment cashOut = (WithdrawFragment) openSection(startHomeWith("wes@example.com", 600), 6);
        waitFor("the plans", () -> cashOut.planRecycler.getAdapter() != null);
        new WithdrawResponseListener(choosePlan(cashOut, 0)).onResponse(emptyWalletReply());
        assertParseRetry();
    }

    @Test
    public void historyWithoutWithdrawalsSaysSoAndKeepsThePlans() {
        MainActivity home = startHomeWith("none@example.com", 0);
        WithdrawFragment cashOut = (WithdrawFragment) openSection(home, 6);
        waitFor("the plans", () -> cashOut.planRecycler.getAdapter() != null);

        cashOut.historyButton.performClick();
        clickPositive(waitForDialog("No History Found"));

        assertEquals("History", cashOut.historyButton.getText().toString());
        assertFalse(cashOut.planRecycler.getAdapter() == cashOut.historyAdapter);
    }

    /** The user at home with the given number of coins on the server and in the app. */
    private MainActivity startHomeWith(String email, int coins) {
        MainActivity home = startHome(email);
        server.account(email).wallet = coins;
        new DatabaseHelper(home).updateBalance(coins);
        home.refreshBalance();
        return home;
    }

    /** Taps Get on the plan row and returns the withdrawal dialog it opens. */
    private CoinPurchaseDialog choosePlan(WithdrawFragment cashOut, int position) {
        layOut(cashOut.planRecycler);
        cashOut.planRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_get).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CoinPurchaseDialog && dialog.isShowing());
        return (CoinPurchaseDialog) dialog;
    }
}
