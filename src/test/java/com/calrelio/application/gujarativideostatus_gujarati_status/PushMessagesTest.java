/*
 * Firebase push handling is tested by passing RemoteMessage bundles straight to
 * MyFirebaseMessagingService.onMessageReceived. The list of running processes is set first so the
 * service sees the app as in the foreground or not. In the background a data message posts a
 * notification that opens Splash_Activity, with a large picture when an image URL is given. In the
 * foreground the text is broadcast locally under "pushNotification" and a sound plays, with no
 * notification. A receiver registered before each test collects the broadcast texts so every test
 * can check them.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calrelio.application.gujarativideostatus_gujarati_status.Service.MyFirebaseMessagingService;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Splash_Activity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hands push messages to the declared service as Firebase Messaging does once one arrives. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the "message" extra of each local broadcast, in arrival order.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void listenForBroadcasts() {
        // Registered on the application's LocalBroadcastManager for the "pushNotification" action
        // only.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
    }

    @Test
    public void dataMessageInTheBackgroundPostsANotificationThatOpensSplash() throws Exception {
        inForeground(false);
        // The image URL points at StubServer's port on the loopback address.
        String image = "http://127.0.0.1:" + StubServer.start().port() + "/media/thumb_red.png";
        deliver("data", data("Hello", "New videos", image));
        Notification shown = notifications().get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New videos", shown.extras.getString(Notification.EXTRA_TEXT));
        Bitmap picture = shown.extras.getParcelable(Notification.EXTRA_PICTURE);
        // sameAs compares the bitmaps pixel by pixel with the file decoded from
        // stubs/server/media.
        assertTrue(picture.sameAs(BitmapFactory.decodeFile("stubs/server/media/thumb_red.png")));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Splash_Activity.class.getName(), tap.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so tapping starts Splash_Activity in
        // a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());

        // An empty image string gives a notification with no picture; index 0 now holds this newer
        // notification.
        deliver("data", data("Plain", "No picture", ""));
        assertEquals("Plain", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNull(notifications().get(0).extras.get(Notification.EXTRA_PICTURE));
        // No broadcast is sent while the app is in the background.
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void dataMessageInTheForegroundBroadcastsItAndPlaysTheSound() {
        inForeground(true);
        // Robolectric's media player plays only what it is told about and its ring volume is 0: give
        // raw/notification's URI to it and turn the ring up, so the sound shows as a started player.
        Uri sound = Uri.parse("android.resource://" + app.getPackageName() + "/raw/notification");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every shadow player that is created, so the one the service makes for the sound
        // can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        deliver("data", data("Hello", "New videos", ""));
        assertEquals(Collections.singletonList("New videos"), broadcasts);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void notificationPartInTheForegroundBroadcastsItsBody() {
        inForeground(true);
        Bundle message = new Bundle();
        // Keys with the "gcm.n." prefix form the notification part that
        // RemoteMessage.getNotification() reads, and "gcm.n.body" becomes its body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Fresh statuses");
        deliver(message);
        assertEquals(Collections.singletonList("Fresh statuses"), broadcasts);
    }

    @Test
    public void brokenDataIsDroppedWithoutNotificationOrCrash() {
        inForeground(false);
        // The first message is valid JSON but has no "payload" object; the second is not JSON.
        // Neither may post, broadcast or throw.
        deliver("data", data("Hello", "New videos", "").replace(",\"payload\":{}", ""));
        deliver("data", "{not json");
        assertTrue(notifications().isEmpty());
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void newTokenChangesNothing() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("abc123");
        AppDriver.settle();
        assertTrue(notifications().isEmpty());
        assertTrue(broadcasts.isEmpty());
        // File.list() returns null for a missing directory, so no preferences file was written for
        // the token.
        assertNull(new File(app.getApplicationInfo().dataDir, "shared_prefs").list());
    }

    /** The app's process at foreground importance, or no running process of the app at all. */
    private void inForeground(boolean foreground) {
        // An empty process list means no running process of the app, which counts as background.
        List<RunningAppProcessInfo> processes = new ArrayList<>();
        if (foreground) {
            // The entry uses this process's pid and package name, so it matches the app itself.
            RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
            process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            processes.add(process);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    private void deliver(String key, String value) {
        Bundle message = new Bundle();
        message.putString(key, value);
        deliver(message);
    }

    private void deliver(Bundle message) {
        // Every message gets the "/topics/all" sender.
        message.putString("from", "/topics/all");
        // Each delivery builds and creates a fresh service instance, then settles the looper so
        // posted work runs before the checks.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        AppDriver.settle();
    }

    private static String data(String title, String message, String image) {
        // The values are joined without escaping, so titles, messages and URLs passed in must not
        // contain quotes or backslashes.
        return "{\"title\":\"" + title + "\",\"message\":\"" + message + "\",\"is_background\":false,\"image\":\""
                + image + "\",\"timestamp\":\"2024-05-01 10:00:00\",\"payload\":{}}";
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
