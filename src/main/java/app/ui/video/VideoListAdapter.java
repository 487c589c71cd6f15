/*
 * Grid adapter that keeps HomeVideoAdapter's binding and then puts its own click handler on each
 * row, reporting both the position and the tapped view.
 */
package app.ui.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoListResponse;

import java.util.List;

/**
 * The Home and Trending grid: HomeVideoAdapter's cells, whose taps also hand on the tapped view.
 */
public class VideoListAdapter extends HomeVideoAdapter {

    public ItemClickListener itemClickListener;

    public VideoListAdapter(Context context, List<VideoListResponse.VideoItem> videos, ItemClickListener itemClickListener) {
        // The parent receives no listener of its own; taps reach itemClickListener instead.
        super(context, videos, null);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        super.onBindViewHolder(viewHolder, i);
        // Set after the parent's binding, so it replaces any click listener the parent put on the
        // row's view; i is the position at bind time.
        viewHolder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(i, view));
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
