/*
 * Toggles the liked state of the current video. If likeHelper already holds it, the video is
 * removed and the icon switches to unselected. Otherwise the video's fields are inserted and the
 * icon switches to selected.
 */
package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class LikeButtonClickListener implements View.OnClickListener {
    public final Video_Play_Activity activity;

    public LikeButtonClickListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The branch depends on likeHelper's stored state, not on the icon, so the icon always
        // follows the data.
        if (activity.likeHelper.isLiked(activity.videoId)) {
            activity.current_like.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
            activity.likeHelper.removeLikedVideo(activity.videoId);
            // Returning here stops the insert below from running for a video that was just
            // unliked.
            return;
        }
        activity.likeHelper.insertLikedVideo(activity.videoId, activity.videoPath, activity.imagePath, activity.viewCountText, activity.downloadCountText, activity.videoLiked, activity.videoTitle);
        activity.current_like.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_icon_like_selected));
    }
}
