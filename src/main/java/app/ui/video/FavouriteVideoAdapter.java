/*
 * A grid adapter shared by the Favourite and Download screens, since DownloadVideoAdapter only
 * subclasses it. Each bind fills a cell's title, view and download counts and thumbnail from a
 * LikedVideo. It picks the like icon by asking VideoDatabase.isLiked at that moment, and sends
 * taps to the ItemClickListener with the bound position. The list is stored as given, so a caller
 * that changes it must notify the adapter.
 */
package app.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import app.database.VideoDatabase;
import app.model.LikedVideo;

import java.util.List;

/**
 * The Favourite grid: one cell per video read from the local database.
 */
public class FavouriteVideoAdapter extends RecyclerView.Adapter<FavouriteVideoAdapter.ViewHolder> {

    public final Context context;
    /**
     * The wildcard lets a List<DownloadedVideo> be passed, because DownloadedVideo extends
     * LikedVideo.
     */
    public final List<? extends LikedVideo> videos;
    public final VideoListAdapter.ItemClickListener listener;
    public final VideoDatabase favorites;

    public FavouriteVideoAdapter(Context context, List<? extends LikedVideo> videos, VideoListAdapter.ItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        // One database helper per adapter, queried on every bind on the main thread.
        this.favorites = new VideoDatabase(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LikedVideo video = videos.get(position);
        holder.titleText.setText(video.videoTitle);
        holder.viewsText.setText(video.viewCount);
        holder.downloadText.setText(video.downloadCount);
        // The icon is read from the database, not from the row's liked field. A video whose id
        // isLiked reports as true gets ic_icon_like_selected even if the row says otherwise.
        holder.likeIcon.setImageResource(favorites.isLiked(video.videoId) ? R.drawable.ic_icon_like_selected : R.drawable.ic_icon_like_unselected);
        // Glide loads the thumbnail into the recycled ImageView, and it is expected to drop an
        // earlier request still pending for that view.
        Glide.with(context).load(video.imagePath).into(holder.thumbnail);
        // The lambda captures the position at bind time, so after the list changes the cells must
        // be rebound for taps to report the right index.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of throwing.
        return videos == null ? 0 : videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail, likeIcon;
        public final TextView titleText, viewsText, downloadText;

        public ViewHolder(View view) {
            super(view);
            // These ids must exist in item_home_video. The lookups run once per holder, not on
            // every bind.
            thumbnail = view.findViewById(R.id.img);
            likeIcon = view.findViewById(R.id.img_like);
            titleText = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view);
            downloadText = view.findViewById(R.id.txt_download);
        }
    }
}
