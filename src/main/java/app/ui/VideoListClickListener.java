/*
 * Opens Video_Play_Activity for the tapped entry of a FavouriteFragment's favourites list, with
 * seven of its fields as string extras. It alternates on a counter in the fragment's preferences.
 * Even values show the progress dialog and post VideoPlayRunnable to run after one second, and odd
 * values start the player immediately. The counter is incremented and committed after either path.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ui.video.VideoListAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class VideoListClickListener implements VideoListAdapter.ItemClickListener {
    public final FavouriteFragment fragment;

    public VideoListClickListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Intent intent = new Intent(fragment.activity, Video_Play_Activity.class);
        // position must be a valid index into fragment.favourites; null fields arrive as the text
        // "null".
        intent.putExtra("VideoID", String.valueOf(fragment.favourites.get(position).videoId));
        intent.putExtra("VideoPath", String.valueOf(fragment.favourites.get(position).videoPath));
        intent.putExtra("ImagePath", String.valueOf(fragment.favourites.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(fragment.favourites.get(position).videoTitle));
        intent.putExtra("VideoView", String.valueOf(fragment.favourites.get(position).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(fragment.favourites.get(position).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(fragment.favourites.get(position).liked));
        // Null key with default 1, so a first tap with nothing stored takes the immediate branch
        // and stores 2.
        int clickUser = fragment.sp.getInt(null, 1);
        // every second click waits briefly so the interstitial can be shown
        if (clickUser % 2 == 0) {
            Handler handler = new Handler();
            fragment.progressDialog.show();
            handler.postDelayed(new VideoPlayRunnable(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        int nextClick = clickUser + 1;
        // Committed synchronously so consecutive taps alternate between immediate and delayed
        // starts.
        fragment.sp.edit().putInt(null, nextClick).commit();
    }
}
