package com.brilerel.dcwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brilerel.dcwallet.activity.NotifyActivity;
import com.brilerel.dcwallet.activity.SplashActivity;
import com.brilerel.dcwallet.other.Constant;
import com.brilerel.dcwallet.other.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.wallet.core.DatabaseHelper;

/** J14: push messages become stored, posted notifications; NotifyActivity lists them. */
public class NotifyTest extends AppTestBase {
    private static final String LINK = "https://example.com/bonus";

    @Test
    public void dataMessageWhileAppIsClosedOpensSplash() {
        Constant.appRunning = false; // no MainActivity alive
        Map<String, String> data = new HashMap<>();
        data.put("title", "Bonus day");
        data.put("body", "Double coins today");
        deliver(new RemoteMessage(data, null, null));

        Notification posted = posted();
        assertEquals("Bonus day", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Double coins today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), opens(posted));
        assertEquals(1, stored());
    }

    @Test
    public void notificationWhileAppRunsOpensNotifyActivity() {
        startHome("push@example.com");
        deliver(new RemoteMessage(null, "News", "Read " + LINK));

        Notification posted = posted();
        assertEquals("News", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotifyActivity.class.getName(), opens(posted));
        assertEquals(1, stored());
    }

    @Test
    public void notifyActivityListsLinksRefreshesAndDeletes() {
        deliver(new RemoteMessage(null, "First", "Hello"));
        deliver(new RemoteMessage(null, "Second", LINK + " for double coins"));
        NotifyActivity list = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.notify_recycle);
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Second", text(rows, 0, R.id.notify_title));
        assertEquals("First", text(rows, 1, R.id.notify_title));

        // the link in a message opens in the browser
        tapLink(row(rows, 0).findViewById(R.id.notify_message), LINK);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());

        // a message arriving meanwhile shows after refresh
        deliver(new RemoteMessage(null, "Third", "Later"));
        row(rows, 0).findViewById(R.id.notify_refresh).performClick();
        idle();
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Third", text(rows, 0, R.id.notify_title));

        // delete removes the row; deleting the last one goes back
        row(rows, 0).findViewById(R.id.notify_delete).performClick();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Second", text(rows, 0, R.id.notify_title));
        row(rows, 0).findViewById(R.id.notify_delete).performClick();
        idle();
        row(rows, 0).findViewById(R.id.notify_delete).performClick();
        idle();
        assertEquals(0, stored());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aLinkNoInstalledAppCanViewLeavesTheListOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        deliver(new RemoteMessage(null, "News", LINK));
        NotifyActivity list = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.notify_recycle);
        idle();

        tapLink(row(rows, 0).findViewById(R.id.notify_message), LINK);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }

    private void deliver(RemoteMessage message) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    private Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    private static String opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    private int stored() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getNotifyCursor().getCount();
    }

    /** A row of the list, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A finger down and up on the first character of the link in the message. */
    private static void tapLink(TextView message, String link) {
        Layout layout = message.getLayout();
        int start = message.getText().toString().indexOf(link);
        int line = layout.getLineForOffset(start);
        float x = layout.getPrimaryHorizontal(start) + message.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + message.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        message.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        message.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
