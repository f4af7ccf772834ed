package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.MainActivity;
import com.brilerel.dcwallet.other.Constant;

import org.junit.Test;

import java.util.Map;

import app.login.HelpFragment;

/** J13: help (grid 9), a query sent through URL 4 and the past queries listed from URL 3. */
public class HelpTest extends AppTestBase {

    @Test
    public void aQueryIsSubmittedAndListedInTheHistory() {
        MainActivity home = startHome("help@example.com");
        HelpFragment help = (HelpFragment) openSection(home, 9);

        help.input.setText("draft");
        help.clearButton.performClick();
        assertEquals("", help.input.getText().toString());

        help.input.setText("Where are my coins?");
        help.submitButton.performClick();
        clickPositive(waitForDialog("Query Successfully Submitted"));
        assertEquals("", help.input.getText().toString());
        Map<String, Object> stored = server.account("help@example.com").queries.get(0);
        assertEquals("Where are my coins?", stored.get("msg"));

        help.historyButton.performClick();
        waitFor("the query list", () -> help.queryRecycler.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, help.helpLayout.getVisibility());
        layOut(help.queryRecycler);
        View row = help.queryRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Where are my coins?", text(row, R.id.qquery));
        assertEquals("Pending", text(row, R.id.qstatus));
        assertEquals(String.valueOf(stored.get("queryId")), text(row, R.id.query_id));

        help.supportButton.performClick();
        assertEquals(View.VISIBLE, help.helpLayout.getVisibility());
        assertEquals(View.GONE, help.queryRecycler.getVisibility());
    }

    @Test
    public void anEmptyQueryIsNotSentAndAnEmptyHistorySaysSo() {
        MainActivity home = startHome("quiet@example.com");
        HelpFragment help = (HelpFragment) openSection(home, 9);

        help.submitButton.performClick();
        assertEquals("Plz Enter Your Query !", help.input.getError().toString());
        assertFalse(Constant.progressDialog.isShowing());

        help.historyButton.performClick();
        clickPositive(waitForDialog("No History Found"));
        assertEquals(View.VISIBLE, help.helpLayout.getVisibility());
        assertTrue(server.account("quiet@example.com").queries.isEmpty());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
