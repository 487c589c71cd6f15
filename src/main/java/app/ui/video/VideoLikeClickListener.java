/*
 * A related video's like button: it reads the video at its bound position from VideoAdapter's list
 * and runs the same toggleLike as the list rows.
 */
package app.ui.video;

import android.view.View;

/**
 * Toggles the like of a related video and swaps its icon.
 */
public class VideoLikeClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoLikeClickListener(VideoAdapter adapter, int position, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The icon comes from the VideoAdapter holder, so only this row's icon changes.
        HomeLikeClickListener.toggleLike(adapter.context, adapter.favorites, adapter.videos.get(position), holder.likeIcon);
    }
}
