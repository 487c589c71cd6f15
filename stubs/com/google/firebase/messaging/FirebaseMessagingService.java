// Stand-in for the Firebase Cloud Messaging SDK (FirebaseMessagingService); not the real SDK.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import h.d.d.u.e0;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    // Hands a delivered message to f, or a new token to h.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_RECEIVE.equals(action)) {
                f(new e0(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(action)) {
                h(intent.getStringExtra("token"));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // onMessageReceived.
    public void f(e0 message) {
    }

    // onNewToken.
    public void h(String token) {
    }
}
