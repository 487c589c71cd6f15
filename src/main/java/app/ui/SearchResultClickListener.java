/*
 * Opens Video_Play_Activity for a tapped search result. It reads the item at the given position
 * from the Retrofit response body, cast to SearchResponse, and copies eight of its fields into
 * string extras. The context comes from the activity of the fragment held by the
 * SearchResponseCallback passed in. Unlike the counter-based list listeners, it shows no dialog
 * and keeps no click count, so every tap starts the player at once.
 */
package app.ui;

import android.content.Intent;

import app.model.SearchResponse;
import app.ui.video.HomeVideoAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import retrofit2.Response;

public final class SearchResultClickListener implements HomeVideoAdapter.HomeItemListener {
    public final SearchResponseCallback callback;
    public final Response response;

    public SearchResultClickListener(SearchResponseCallback searchResponseCallback, Response response) {
        this.callback = searchResponseCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(callback.fragment.activity, Video_Play_Activity.class);
        // position must be a valid index into getVideos(); String.valueOf turns any null field
        // into the text "null".
        intent.putExtra("VideoID", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getVideoId()));
        intent.putExtra("VideoPath", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getVideoTitle()));
        intent.putExtra("VideoTag", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getVideoTag()));
        intent.putExtra("VideoView", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getViewCount()));
        intent.putExtra("VideoDownload", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getDownloadCount()));
        intent.putExtra("Videoliked", String.valueOf(((SearchResponse) response.body()).getVideos().get(position).getLiked()));
        callback.fragment.startActivity(intent);
    }
}
