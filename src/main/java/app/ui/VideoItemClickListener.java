package app.ui;

import android.content.Intent;

import app.model.SearchResponse;
import app.model.VideoListResponse;
import app.ui.video.HomeVideoAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import retrofit2.Response;

/**
 * Opens the player for a tapped search result. Each field of the chosen item is copied into a
 * string extra.
 */
public final class VideoItemClickListener implements HomeVideoAdapter.HomeItemListener {
    public final SearchItemHolder holder;
    public final Response response;

    @Override
    public final void onItemClick(int n) {
        Intent intent = new Intent(this.holder.outer.fragment.activity, Video_Play_Activity.class);
        // n must index the list held by response.body(), which must be a SearchResponse with at
        // least n+1 videos. Each extra reads the body again. A null field arrives as the text
        // "null".
        intent.putExtra("VideoID", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getTitle()));
        intent.putExtra("VideoTag", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getViews()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getDownloads()));
        intent.putExtra("Videoliked", String.valueOf(((VideoListResponse.VideoItem) ((SearchResponse) this.response.body()).getVideos().get(n)).getLikes()));
        // The intent is handed to the search fragment's W. Unlike the trending list, this path has
        // no ad or delay.
        this.holder.outer.fragment.W(intent);
    }

    public VideoItemClickListener(SearchItemHolder holder, Response response) {
        this.holder = holder;
        this.response = response;
    }
}
