/*
 * Posts system notifications through NotificationManager. On Android O and later it first
 * registers the "push" channel. It then wraps the caller's intent in an immutable PendingIntent,
 * dates the notification with timeMillis, and adds a big picture when fetchBitmap can download
 * one. Every post uses the same NOTIFICATION_ID, so a new message replaces the one already shown
 * instead of stacking. isAppInForeground is a separate static check that callers can use.
 */
package app.ui.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Posts the push messages as system notifications that open the given intent.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "push";
    /**
     * It is fixed, so each notify call overwrites the previous notification.
     */
    public static final int NOTIFICATION_ID = 100;

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * True when one of this app's processes is in the foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, and that case falls through to false.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Both conditions must hold: a foreground process of another package, or a
                // background process of this one, does not count.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts a notification with the title and message, dated by the timestamp
     * ("yyyy-MM-dd HH:mm:ss", now when it can't be read), with the picture at imageUrl when one is
     * given; tapping it starts the intent.
     */
    public void showNotification(String title, String message, String timestamp, Intent intent, String imageUrl) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every post is allowed, but a channel that already exists keeps its
            // importance.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent has its extras
        // replaced, so tapping an older notification uses the newest extras. FLAG_IMMUTABLE is
        // required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(timeMillis(timestamp))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // When imageUrl is null nothing is fetched. When the fetch fails it returns null and the
        // notification is plain text.
        Bitmap picture = imageUrl == null ? null : fetchBitmap(imageUrl);
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public static long timeMillis(String timestamp) {
        try {
            // The pattern is parsed in the device's default time zone. Text that does not fit the
            // pattern throws ParseException, and the time becomes the current time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timestamp).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    public static Bitmap fetchBitmap(String imageUrl) {
        // This opens a network stream on the calling thread, so on the main thread it throws and
        // the catch gives no picture. try-with-resources closes the stream.
        try (InputStream in = new URL(imageUrl).openStream()) {
            // decodeStream returns null for data that is not an image, which also leaves the
            // notification without a picture.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("NotificationHelper", "Image not fetched: " + e.getMessage());
            return null;
        }
    }
}
