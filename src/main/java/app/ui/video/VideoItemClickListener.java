package app.ui.video;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.VideoPlayClickHandler;

import app.model.VideoListResponse;
import app.ui.listeners.ShowAdAndDismissRunnable;
import app.ui.listeners.VideoSetupRunnable;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoSelectListener listener;
    public final int position;

    public VideoItemClickListener(VideoAdapter.VideoViewHolder holder, VideoAdapter.VideoSelectListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        VideoPlayClickHandler playHandler = (VideoPlayClickHandler) listener;
        Video_Play_Activity activity = playHandler.this$1.this$0;
        view.startAnimation(activity.clickAnimation);
        VideoListResponse.VideoItem item = ((VideoListResponse) playHandler.val$response.body()).getVideos().get(position);
        activity.videoId = String.valueOf(item.getId());
        activity.videoUrl = item.getVideoUrl();
        activity.thumbnailUrl = item.getThumbnail();
        activity.title = item.getTitle();
        activity.views = item.getViews();
        activity.downloads = item.getDownloads();
        activity.categoryId = item.getCategoryId();
        activity.titleText.setText(activity.title);
        ImageView likeIcon;
        Resources resources;
        int drawableId;
        if (activity.favorites.isLiked(activity.videoId)) {
            likeIcon = activity.likeIcon;
            resources = activity.getResources();
            drawableId = R.drawable.ic_icon_like_selected;
        } else {
            likeIcon = activity.likeIcon;
            resources = activity.getResources();
            drawableId = R.drawable.ic_icon_like_unselected;
        }
        likeIcon.setImageDrawable(resources.getDrawable(drawableId));
        ((VideoListResponse) playHandler.val$response.body()).getVideos().remove(position);
        // Clicks are counted; every third one goes through the delayed path.
        int clickCount = activity.prefs.getInt(null, 1);
        if (clickCount % 3 == 0) {
            activity.loadingDialog.show();
            new Handler().postDelayed(new ShowAdAndDismissRunnable(playHandler), 1000L);
        } else {
            String videoUrl = activity.videoUrl;
            activity.handler.post(new VideoSetupRunnable(activity, videoUrl));
        }
        int nextCount = clickCount + 1;
        activity.prefs.edit().putInt(null, nextCount).apply();
    }
}
