/*
 * RecyclerView adapter for the home video list. It binds each VideoItem's title, counts, thumbnail
 * and liked state into a HomeViewHolder. It wires the like icon and the whole row to click
 * listeners that receive the bound position. Thumbnails go through loadThumbnail, whose
 * HomeImageListener reschedules the same load after a failure.
 */
package app.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;

import app.database.VideoDatabase;
import app.model.VideoListResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests and for drawables.
     */
    public Context context;
    public List<VideoListResponse.VideoItem> videos;
    public HomeItemListener listener;
    /**
     * Like store built from the context; each adapter opens its own.
     */
    public VideoDatabase favorites;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated row is not attached to the parent here; RecyclerView adds it itself.
        return new HomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_video, viewGroup, false));
    }

    public HomeVideoAdapter(Context context, List<VideoListResponse.VideoItem> videos, HomeItemListener listener) {
        this.listener = listener;
        this.videos = videos;
        this.context = context;
        this.favorites = new VideoDatabase(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
        // The id is converted to a String for the like lookup. The icon is set on every bind, so a
        // recycled row never keeps the previous item's state.
        homeViewHolder.likeIcon.setImageDrawable(favorites.isLiked(String.valueOf(videos.get(i).getVideoId())) ? context.getResources().getDrawable(R.drawable.ic_icon_like_selected) : context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        homeViewHolder.titleText.setText(videos.get(i).getVideoTitle());
        // Position i is fixed into the listener at bind time and stays as it was until the row is
        // bound again.
        homeViewHolder.likeIcon.setOnClickListener(new HomeLikeClickListener(this, i, homeViewHolder));
        homeViewHolder.viewsText.setText(videos.get(i).getViewCount());
        homeViewHolder.downloadText.setText(videos.get(i).getDownloadCount());
        loadThumbnail(videos.get(i).getImagePath(), homeViewHolder.thumbnail);
        homeViewHolder.itemView.setOnClickListener(new HomeItemClickListener(listener, i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows instead of a NullPointerException.
        List<VideoListResponse.VideoItem> list = videos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void loadThumbnail(String url, ImageView view) {
        try {
            // thumbnail(0.1f) first shows a copy at a tenth of the size. ALL caches both the
            // source and the transformed image. The image is center-cropped and then given 1-pixel
            // rounded corners.
            Glide.with(context).load(url).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new RoundedCorners(1)).listener(new HomeImageListener(this, url, view)).into(view);
        } catch (Exception unused) {
        }
    }


    /**
     * Looks up the row's views once per inflated row, so binding does not search the layout again.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeIcon;
        public TextView titleText;
        public TextView viewsText;
        public TextView downloadText;

        public HomeViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.likeIcon = view.findViewById(R.id.img_like);
            this.titleText = view.findViewById(R.id.txt_title);
            this.viewsText = view.findViewById(R.id.txt_view);
            this.downloadText = view.findViewById(R.id.txt_download);
        }
    }

    /**
     * Receives the index of the tapped row as it was at bind time.
     */
    public interface HomeItemListener {
        void onItemClick(int i);
    }
}
