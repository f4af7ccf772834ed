/*
 * Receives push messages, saves each title and body in the local database and posts a system
 * notification for it. The title and body come from the data payload when it has entries,
 * otherwise from the notification payload. Tapping the notification opens NotifyActivity when
 * Constant.appRunning is set, otherwise SplashActivity. A blocking background check asks whether
 * the app's process is in the foreground. Any exception during handling is logged and the message
 * is dropped.
 */
package com.brilerel.dcwallet.other;

import android.support.v4.app.NotificationCompat;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import app.wallet.core.DatabaseHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brilerel.dcwallet.R;
import com.brilerel.dcwallet.activity.NotifyActivity;
import com.brilerel.dcwallet.activity.SplashActivity;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * messageBody is static, so the last received body stays visible to other classes; channelId
     * names the notification channel used on Android O and later.
     */
    public static String  messageBody = "",channelId="dcwallet";
    public DatabaseHelper databaseHelper;
    public String messageTitle="";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A fresh helper is created for every message received.
        databaseHelper = new DatabaseHelper(getApplicationContext());
        try {
            Intent intent ;
            PendingIntent pendingIntent ;
            NotificationManager notificationManager;

            // A non-empty data map selects the data branch; otherwise the notification payload is
            // read, and if that is absent, getNotification returns null and the resulting
            // NullPointerException is caught and logged below.
            if(remoteMessage.getData().size()>0) {
                AsyncTask<Context, Void, Boolean> serviceCall = new AppForegroundTask();
                // get() blocks this thread until the foreground check finishes on the AsyncTask
                // thread.
                boolean result = serviceCall.execute(getApplicationContext()).get();

                Map<String, String> data = remoteMessage.getData();
                // Map.get returns null for a missing key, so title and body may be null here.
                messageBody = data.get("body");
                messageTitle = data.get("title");
                if (Constant.appRunning) {
                    intent = new Intent(this, NotifyActivity.class);
                } else{
                    intent = new Intent(this, SplashActivity.class);
                }
                // The record is stored, stamped with epoch milliseconds, before the notification
                // is built, so it is kept even if posting fails later.
                databaseHelper.insertNotify(messageTitle,messageBody,System.currentTimeMillis());

                // CLEAR_TOP removes activities above the target if it is already in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 with the same target class lets this PendingIntent match earlier
                // ones; FLAG_ONE_SHOT lets it fire only once.
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,PendingIntent.FLAG_ONE_SHOT);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // small icon, sound, large icon, title, text, auto-cancel and content intent
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                notificationBuilder.setSmallIcon(R.drawable.ic_logo);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),R.drawable.ic_logo));
                notificationBuilder.setContentTitle(messageTitle);
                notificationBuilder.setContentText(messageBody);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);

                notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Channels are required from API 26; creating a channel whose ID already
                    // exists updates its name, here set to the current message title.
                    NotificationChannel channel = new NotificationChannel(this.channelId, messageTitle, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                // The fixed ID 0 makes each new notification replace the one shown before.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            } else {
                AsyncTask<Context, Void, Boolean> serviceCall = new AppForegroundTask();
                boolean result = serviceCall.execute(getApplicationContext()).get();

                // Same steps as the data branch, but reading the notification payload.
                messageBody = remoteMessage.getNotification().getBody();
                messageTitle = remoteMessage.getNotification().getTitle();
                if (Constant.appRunning) {
                    intent = new Intent(this, NotifyActivity.class);
                } else{
                    intent = new Intent(this, SplashActivity.class);
                }
                databaseHelper.insertNotify(messageTitle,messageBody,System.currentTimeMillis());

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,PendingIntent.FLAG_ONE_SHOT);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // small icon, sound, large icon, title, text, auto-cancel and content intent
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                notificationBuilder.setSmallIcon(R.drawable.ic_logo);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),R.drawable.ic_logo));
                notificationBuilder.setContentTitle(messageTitle);
                notificationBuilder.setContentText(messageBody);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);

                notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(this.channelId, messageTitle, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }
        }
        catch (Exception e){
            // Exceptions, including interruptions or failures of the blocking get(), are logged
            // under the tag "Exception" and the message is not retried.
            Log.e("Exception",e.toString());
        }
    }

    /**
     * Runs the process importance check off the calling thread and returns its result through
     * get().
     */
    class AppForegroundTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        public Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        /**
         * Returns true only when a running process named after this package has
         * IMPORTANCE_FOREGROUND; a null process list or no match gives false.
         */
        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }
}
