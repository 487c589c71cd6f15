/*
 * Opens Video_Play_Activity for the tapped row of a DownloadFragment's videos list, copying seven
 * of the row's fields into string extras. A click counter kept in the fragment's preferences picks
 * the path. Even counts show the progress dialog and start the player one second later through
 * DelayedPlayRunnable, and odd counts start it at once. The counter is incremented and committed
 * on both paths.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ui.video.VideoListAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class FragmentItemClickListener implements VideoListAdapter.ItemClickListener {
    public final DownloadFragment fragment;

    public FragmentItemClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Intent intent = new Intent(fragment.activity, Video_Play_Activity.class);
        // position must be a valid index into fragment.videos; String.valueOf turns a null field
        // into the text "null", so every extra is present.
        intent.putExtra("VideoID", String.valueOf(fragment.videos.get(position).videoId));
        intent.putExtra("VideoPath", String.valueOf(fragment.videos.get(position).videoPath));
        intent.putExtra("ImagePath", String.valueOf(fragment.videos.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(fragment.videos.get(position).videoTitle));
        intent.putExtra("VideoView", String.valueOf(fragment.videos.get(position).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(fragment.videos.get(position).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(fragment.videos.get(position).liked));
        // Read under a null key with default 1: a first tap (1) opens at once, a second (2) is
        // delayed.
        int clickUser = fragment.sp.getInt(null, 1);
        // every second click waits briefly so the interstitial can be shown
        if (clickUser % 2 == 0) {
            Handler handler = new Handler();
            fragment.progressDialog.show();
            handler.postDelayed(new DelayedPlayRunnable(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        int nextClick = clickUser + 1;
        // commit writes synchronously, so the next tap already reads the new count.
        fragment.sp.edit().putInt(null, nextClick).commit();
    }
}
