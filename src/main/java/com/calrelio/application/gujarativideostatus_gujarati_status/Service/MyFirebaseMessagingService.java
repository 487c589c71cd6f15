/*
 * Receives Firebase Cloud Messaging pushes and turns them into in-app signals or system
 * notifications. onMessageReceived handles the notification part first: when
 * NotificationHelper.isAppInForeground reports true, it sends a local "pushNotification" broadcast
 * with the body and plays the raw "notification" sound. If the message also has data entries, it
 * builds a JSONObject from them and passes it to handlePushJson. handlePushJson reads its fields
 * from a nested "data" object. In the foreground it repeats the broadcast and sound; otherwise it
 * builds a notification through NotificationHelper that opens Splash_Activity. A message with both
 * parts, received in the foreground, can therefore broadcast and play the sound twice.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status.Service;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Splash_Activity;

import app.ui.notification.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Resolves to "MyFirebaseMessagingService". The class's Log.e calls use it, except
     * handlePushJson's field dumps and its two exception lines, which use their own tags.
     */
    public static final String LOG_TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Replaced by a new NotificationHelper on each background push that handlePushJson handles;
     * the class reads it only right after setting it.
     */
    public NotificationHelper notificationHelper;

    /**
     * Refreshed registration tokens are accepted and dropped; nothing here stores or forwards
     * them.
     */
    @Override
    public void onNewToken(String s) {
    }

    // Handles an incoming push message: notification part first, then the data payload.
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(LOG_TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getNotification() != null) {
            Log.e(LOG_TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            String message = remoteMessage.getNotification().getBody();
            // The notification part is only acted on while the app is in the foreground; in the
            // background the system shows it, and here it is just logged.
            if (NotificationHelper.isAppInForeground(getApplicationContext())) {
                // Only receivers registered with LocalBroadcastManager for the "pushNotification"
                // action get the body, under the "message" extra; the broadcast stays inside this
                // app's process.
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                Context con = getApplicationContext();
                // RingtoneManager.getRingtone can return null. That failure on play, like any
                // other, is printed and ends only this block, after the broadcast has already gone
                // out.
                try {
                    Uri value = Uri.parse("android.resource://" + con.getPackageName() + "/raw/notification");
                    Ringtone r = RingtoneManager.getRingtone(con, value);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Only messages with at least one data entry reach handlePushJson. Any exception while
        // handling them is logged with its message, and the push is otherwise dropped.
        if (remoteMessage.getData().size() > 0) {
            Log.e(LOG_TAG, "Data Payload: " + remoteMessage.getData().toString());
            try {
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handlePushJson(json);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Expects json to hold an object "data" with keys title, message, image, timestamp,
     * is_background and an object payload. If any key is missing, its getter throws JSONException,
     * which is logged, and nothing is shown. is_background and payload are only logged; the path
     * taken rests on the foreground check alone.
     */
    public final void handlePushJson(JSONObject json) {
        Log.e(LOG_TAG, "push json: " + json.toString());

        try {
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e("tagee", "title: " + title);
            Log.e("tagee-", "message: " + message);
            Log.e("tagee--", "isBackground: " + isBackground);
            Log.e("tagee---", "payload: " + payload.toString());
            Log.e("tagee----", "imageUrl: " + imageUrl);
            Log.e("tagee-----", "timestamp: " + timestamp);


            // In the foreground, only a local broadcast and the sound happen. A system
            // notification is built only in the background.
            if (NotificationHelper.isAppInForeground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);


                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);


                Context con = getApplicationContext();
                try {
                    Uri value = Uri.parse("android.resource://" + con.getPackageName() + "/raw/notification");
                    Ringtone r = RingtoneManager.getRingtone(con, value);
                    r.play();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }


            } else {


                // Tapping the notification starts Splash_Activity with the push text under the
                // "message" extra.
                Intent resultIntent = new Intent(getApplicationContext(), Splash_Activity.class);
                resultIntent.putExtra("message", message);
                // The two branches differ only in the last argument. For example, an image value
                // of "" passes null, while any non-empty text is passed as the image URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    // NEW_TASK lets the intent start an activity from outside an activity, and
                    // CLEAR_TASK clears that task so Splash_Activity starts at its root.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationHelper.showNotification(title, message, timestamp, resultIntent, null);
                } else {
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    notificationHelper.showNotification(title, message, timestamp, resultIntent, imageUrl);
                }

            }
        } catch (JSONException e) {
            // A missing key ends here under the tag "Exception"; any other runtime failure falls
            // to the next catch, tagged "Exception-".
            Log.e("Exception", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("Exception-", "Exception: " + e.getMessage());
        }
    }

}
