package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.VideoListResponse;
import app.ui.video.VideoListAdapter;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import common.CommonUtils;

import retrofit2.Response;

/**
 * Opens the player for a trending item and puts a delayed ad before every second tap.
 */
public final class ShowAdThenPlayClickListener implements VideoListAdapter.OnItemClickListener {
    public final TrendingCallback holder;
    public final Response response;

    @Override
    public final void onItemClick(int n, View view) {
        Intent intent = new Intent(this.holder.fragment.activity, Video_Play_Activity.class);
        // The extra keys match the search listener, so the player reads both the same way. n must
        // be a valid index into the body's video list.
        intent.putExtra("VideoID", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getVideoPath()));
        intent.putExtra("ImagePath", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getTitle()));
        intent.putExtra("VideoTag", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getViews()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getDownloads()));
        intent.putExtra("Videoliked", String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) this.response.body()).getVideos().get(n)).getLikes()));
        // Every second click shows an interstitial after a short delay before playing
        int clickCount = this.holder.fragment.sp.getInt(null, 1);
        // The stored count defaults to 1. The first tap plays at once, the second waits 1000 ms in
        // DelayedPlayTask, the third plays at once, and so on.
        if (clickCount % 2 == 0) {
            CommonUtils.dialogHandler(this.holder.fragment.progressDialog).postDelayed(new DelayedPlayTask(this.holder, intent), 1000L);
        } else {
            this.holder.fragment.W(intent);
        }
        // The count is stored after the branch, so this tap used the old value. On int overflow it
        // wraps to an even negative number, and Java's % keeps the parity, so the alternation
        // continues.
        int nextCount = clickCount + 1;
        CommonUtils.putInt(this.holder.fragment.sp, null, nextCount);
    }

    public ShowAdThenPlayClickListener(TrendingCallback holder, Response response) {
        this.holder = holder;
        this.response = response;
    }
}
