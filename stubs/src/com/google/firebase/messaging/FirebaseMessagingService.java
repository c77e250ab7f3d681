/* Plain stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): the real service is fed
 * by the Play services app with messages from Google's servers, which are not rebuilt. This one does
 * what the real one does with the intents it is started with: a com.google.firebase.MESSAGING_EVENT
 * intent's extras become a RemoteMessage for onMessageReceived, and a
 * com.google.firebase.messaging.NEW_TOKEN intent's "token" extra goes to onNewToken. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.google.firebase.MESSAGING_EVENT".equals(action)) {
            Bundle extras = intent.getExtras();
            // This runs on the main thread; the real service calls onMessageReceived on a
            // background thread.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
