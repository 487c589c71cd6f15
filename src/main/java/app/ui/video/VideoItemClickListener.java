/*
 * Handles a tap on a row of the play screen's video list. It copies the tapped item into the
 * activity's current-video fields and updates the title and like icon. It then removes that item
 * from the response's list and rebinds the list. Finally it either plays the video straight away
 * or shows a progress dialog and hands over to ShowAdAndDismissRunnable after one second,
 * depending on a click count kept in shared preferences.
 */
package app.ui.video;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.VideoPlayClickHandler;

import app.model.VideoListResponse;
import app.ui.listeners.ShowAdAndDismissRunnable;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoSelectListener listener;
    public final int position;

    public VideoItemClickListener(VideoAdapter.VideoViewHolder holder, VideoAdapter.VideoSelectListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // This cast only works if the adapter was built with a VideoPlayClickHandler; any other
        // VideoSelectListener throws ClassCastException here.
        VideoPlayClickHandler playHandler = (VideoPlayClickHandler) listener;
        Video_Play_Activity activity = playHandler.activity;
        view.startAnimation(activity.anim_jump);
        // The item is fetched by its bound position, and all its fields are copied before the
        // removal below, which shifts later items down one index.
        VideoListResponse.VideoItem item = ((VideoListResponse) playHandler.response.body()).getVideos().get(position);
        activity.videoId = String.valueOf(item.getVideoId());
        activity.videoPath = item.getVideoPath();
        activity.imagePath = item.getImagePath();
        activity.videoTitle = item.getVideoTitle();
        activity.viewCountText = item.getViewCount();
        activity.downloadCountText = item.getDownloadCount();
        activity.categoryId = item.getVideoCategories();
        activity.titleText.setText(activity.videoTitle);
        ImageView likeIcon;
        Resources resources;
        int drawableId;
        // The icon shows whether the new current video is liked in the activity's like store.
        if (activity.likeHelper.isLiked(activity.videoId)) {
            likeIcon = activity.current_like;
            resources = activity.getResources();
            drawableId = R.drawable.ic_icon_like_selected;
        } else {
            likeIcon = activity.current_like;
            resources = activity.getResources();
            drawableId = R.drawable.ic_icon_like_unselected;
        }
        // Next, the item is removed from the response's list and the RecyclerView holding the
        // tapped view rebinds every row, so each row's listener gets its new position.
        likeIcon.setImageDrawable(resources.getDrawable(drawableId));
        ((VideoListResponse) playHandler.response.body()).getVideos().remove(position);
        ((RecyclerView) view.getParent()).getAdapter().notifyDataSetChanged();
        // Clicks are counted; every third one goes through the delayed path.
        int clickCount = activity.sharedPreferences.getInt(null, 1);
        // With no count stored yet the read gives 1, so the video plays and 2 is saved. The next
        // tap reads 2, plays and saves 3. The tap after that reads 3, takes the dialog path and
        // saves 4.
        if (clickCount % 3 == 0) {
            activity.progressDialog.show();
            new Handler().postDelayed(new ShowAdAndDismissRunnable(playHandler), 1000L);
        } else {
            String videoUrl = activity.videoPath;
            activity.playVideo(videoUrl);
        }
        // The count is saved after either branch, so the next tap sees a value one higher.
        int nextCount = clickCount + 1;
        activity.sharedPreferences.edit().putInt(null, nextCount).apply();
    }
}
