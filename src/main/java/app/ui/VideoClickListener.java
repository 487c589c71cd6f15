/*
 * Opens Video_Play_Activity for the tapped entry of a DownloadFragment's videos list, passing
 * seven of its fields as string extras. It alternates on a counter stored in the fragment's
 * preferences. Even values show the progress dialog and post ShowAdAndPlayRunnable to run one
 * second later, and odd values start the player straight away. The counter is incremented and
 * committed on both paths.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ui.video.VideoListAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class VideoClickListener implements VideoListAdapter.ItemClickListener {
    public final DownloadFragment fragment;

    public VideoClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.video.VideoListAdapter.ItemClickListener
    public final void onItemClick(int position, View view) {
        Intent intent = new Intent(fragment.activity, Video_Play_Activity.class);
        // position must be a valid index into fragment.videos; a null field arrives as the text
        // "null".
        intent.putExtra("VideoID", String.valueOf(fragment.videos.get(position).videoId));
        intent.putExtra("VideoPath", String.valueOf(fragment.videos.get(position).videoPath));
        intent.putExtra("ImagePath", String.valueOf(fragment.videos.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(fragment.videos.get(position).videoTitle));
        intent.putExtra("VideoView", String.valueOf(fragment.videos.get(position).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(fragment.videos.get(position).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(fragment.videos.get(position).liked));
        // The counter uses a null key with default 1, so when nothing is stored yet the first tap
        // is immediate.
        int clickUser = fragment.sp.getInt(null, 1);
        // every second click waits briefly so the interstitial can be shown
        if (clickUser % 2 == 0) {
            Handler handler = new Handler();
            fragment.progressDialog.show();
            handler.postDelayed(new ShowAdAndPlayRunnable(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        int nextClick = clickUser + 1;
        // commit writes before returning, so parity alternates across taps: 1 immediate, 2
        // delayed, 3 immediate.
        fragment.sp.edit().putInt(null, nextClick).commit();
    }
}
