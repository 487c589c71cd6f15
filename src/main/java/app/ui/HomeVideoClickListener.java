/*
 * Opens Video_Play_Activity for a tapped item of the video list held in a Retrofit response body,
 * sending nine string extras that include the tag and categories. It reaches the fragment, its
 * progress dialog and its preferences through the HomeFragment.ResponseListener passed in, and
 * hands delayed starts to HomePlayRunnable. The response is kept as the raw type and cast to
 * VideoListResponse on each read.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ui.video.VideoListAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import app.model.VideoListResponse;

import retrofit2.Response;

public final class HomeVideoClickListener implements VideoListAdapter.ItemClickListener {
    public final HomeFragment.ResponseListener listener;
    public final Response response;

    public HomeVideoClickListener(HomeFragment.ResponseListener responseListener, Response response) {
        this.listener = responseListener;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Intent intent = new Intent(listener.fragment.activity, Video_Play_Activity.class);
        // Each extra re-reads the body and its list, so position must be a valid index into
        // getVideos(); a null field arrives as the text "null".
        intent.putExtra("VideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoTitle()));
        intent.putExtra("VideoTag", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getViewCount()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getDownloadCount()));
        intent.putExtra("Videoliked", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getLiked()));
        intent.putExtra("videocategories", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoCategories()));
        // Defaults to 1, so odd taps open at once and even taps go through HomePlayRunnable
        // after 1000 ms.
        int clickUser = listener.fragment.sp.getInt(null, 1);
        // every second click waits briefly so the interstitial can be shown
        if (clickUser % 2 == 0) {
            Handler handler = new Handler();
            // Shown before posting so it covers the one-second wait; if the fragment is detached
            // by then, HomePlayRunnable returns early and does not dismiss it.
            listener.fragment.progressDialog.show();
            // new Handler() binds to the calling thread's looper, which is the main thread for
            // click callbacks.
            handler.postDelayed(new HomePlayRunnable(listener, intent), 1000L);
        } else {
            listener.fragment.startActivity(intent);
        }
        int nextClick = clickUser + 1;
        // Adding 1 flips the parity, so taps alternate: 1 immediate, 2 delayed, 3 immediate.
        listener.fragment.sp.edit().putInt(null, nextClick).commit();
    }
}
