package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Walks the app as a person would: starts the screens the app starts, taps, and lets the main
 * looper and the network catch up.
 */
public final class AppDriver {

    /** Runs what the main looper holds, giving network answers time to arrive. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the given time pass on the main looper, then settles. */
    public static void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        settle();
    }

    /** The intent of the activity the app started last, or null; taken off the queue. */
    public static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for, which must be of the given class. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = startedIntent();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** The user leaves the followed activity for another screen and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        settle();
    }

    /** The user leaves the followed activity for good, and Android destroys it. */
    public static void close(Activity activity) {
        CONTROLLERS.remove(activity).pause().stop().destroy();
        settle();
    }

    /** Android re-creates the followed activity, as turning the phone does; returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = CONTROLLERS.remove(activity);
        controller.recreate();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return (T) controller.get();
    }

    /** From Home, with the storage permission granted, taps the video button and follows the app into Category. */
    public static Category openCategory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        settle();
        home.findViewById(R.id.videobtn).performClick();
        pass(1000);
        return follow(Category.class);
    }

    /** From Home through Category, taps the tile and follows the app into Video_List. */
    public static Video_List openVideoList(int tileId) throws Exception {
        StubServer.start();
        Category category = openCategory();
        category.findViewById(tileId).performClick();
        pass(1000);
        return follow(Video_List.class);
    }

    /** The text of the given row's view, binding the row as the list does. */
    public static String rowText(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    /** The titles of all the list's rows, in order. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(rowText(list, i, R.id.txt_title));
        }
        return titles;
    }

    /** The player extras a tap hands on: id, path, image, title, views, downloads and likes. */
    public static List<String> extras(Intent intent) {
        List<String> extras = new ArrayList<>();
        for (String key : new String[]{"VideoID", "VideoPath", "ImagePath", "VideoTitle", "VideoView", "VideoDownload", "Videoliked"}) {
            extras.add(intent.getStringExtra(key));
        }
        return extras;
    }

    /** A tap that waits for the ad: the "Show Ads..." dialog, then the player a second later. */
    public static void assertTapWaitsForTheAd(String videoId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf((ProgressDialog) dialog).getMessage());
        assertNull(startedIntent());
        pass(1000);
        assertEquals(videoId, startedIntent().getStringExtra("VideoID"));
        assertFalse(dialog.isShowing());
    }

    /** Taps the given row of a laid-out list. */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
    }
}
