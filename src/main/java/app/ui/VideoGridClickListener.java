/*
 * Opens Video_Play_Activity for the tapped entry of a FavouriteFragment's favourites list, copying
 * seven of its fields into string extras. A counter in the fragment's preferences picks the path.
 * Even values show the progress dialog and post VideoAdPlayRunnable for one second later, and odd
 * values start the player directly. The counter is then incremented and committed on both paths.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ui.video.VideoListAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class VideoGridClickListener implements VideoListAdapter.ItemClickListener {
    public final FavouriteFragment fragment;

    public VideoGridClickListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Intent intent = new Intent(fragment.activity, Video_Play_Activity.class);
        // position must be a valid index into fragment.favourites; String.valueOf turns null
        // fields into "null".
        intent.putExtra("VideoID", String.valueOf(fragment.favourites.get(position).videoId));
        intent.putExtra("VideoPath", String.valueOf(fragment.favourites.get(position).videoPath));
        intent.putExtra("ImagePath", String.valueOf(fragment.favourites.get(position).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(fragment.favourites.get(position).videoTitle));
        intent.putExtra("VideoView", String.valueOf(fragment.favourites.get(position).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(fragment.favourites.get(position).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(fragment.favourites.get(position).liked));
        // Stored under a null key with default 1, so when nothing is stored yet the first tap
        // opens immediately.
        int clickUser = fragment.sp.getInt(null, 1);
        // every second click waits briefly so the interstitial can be shown
        if (clickUser % 2 == 0) {
            Handler handler = new Handler();
            fragment.progressDialog.show();
            handler.postDelayed(new VideoAdPlayRunnable(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);
        }
        int nextClick = clickUser + 1;
        // commit writes synchronously, so the next tap reads the new value and takes the other
        // path.
        fragment.sp.edit().putInt(null, nextClick).commit();
    }
}
