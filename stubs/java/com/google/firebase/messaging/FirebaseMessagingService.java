// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService: a plain service
// whose onMessageReceived is called with each message delivered to it (here: handed to it
// directly, e.g. by a test, as there is no Firebase connection).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
