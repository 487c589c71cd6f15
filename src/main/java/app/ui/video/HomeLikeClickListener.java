/*
 * A list row's like button: onClick takes the video at the row's position from the adapter's list
 * and hands it, with the adapter's context and liked-video database and the holder's icon, to the
 * static toggleLike. VideoLikeClickListener calls the same toggleLike. The database's liked state
 * decides the branch: a liked video is removed and its icon cleared; otherwise it is inserted and
 * its icon set.
 */
package app.ui.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import app.database.VideoDatabase;
import app.model.VideoListResponse;

/**
 * Toggles the like of a list row's video and swaps its icon, as the player's like button does.
 */
public class HomeLikeClickListener implements View.OnClickListener {
    public final HomeVideoAdapter adapter;
    public final int position;
    public final HomeVideoAdapter.HomeViewHolder holder;

    public HomeLikeClickListener(HomeVideoAdapter adapter, int position, HomeVideoAdapter.HomeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is made, but the list is read at tap time, so
        // the video must still sit at that index in adapter.videos.
        toggleLike(adapter.context, adapter.favorites, adapter.videos.get(position), holder.likeIcon);
    }

    public static void toggleLike(Context context, VideoDatabase favorites, VideoListResponse.VideoItem video, ImageView likeIcon) {
        // The numeric id as a string is the database key for the check, the removal and the insert
        // alike.
        String videoId = String.valueOf(video.getVideoId());
        if (favorites.isLiked(videoId)) {
            likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
            favorites.removeLikedVideo(videoId);
            return;
        }
        // The row keeps its own view, download and like counts as the video carries them; the icon
        // turns selected only after the insert.
        favorites.insertLikedVideo(videoId, video.getVideoPath(), video.getImagePath(), video.getViewCount(), video.getDownloadCount(), video.getLiked(), video.getVideoTitle());
        likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_selected));
    }
}
