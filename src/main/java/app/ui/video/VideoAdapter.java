/*
 * RecyclerView adapter for the video list. It binds each VideoItem's title, counts, thumbnail and
 * liked state into a VideoViewHolder. Like taps and row taps go to listeners created per bind with
 * the row's position. Thumbnails load through loadThumbnail, whose VideoImageListener retries
 * failed loads. The select listener it is given must be a VideoPlayClickHandler, because
 * VideoItemClickListener casts it to one.
 */
package app.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<VideoListResponse.VideoItem> videos;
    public VideoSelectListener listener;
    public VideoDatabase favorites;

    /**
     * A separate VideoDatabase is created for each adapter from the given context.
     */
    public VideoAdapter(Context context, List<VideoListResponse.VideoItem> videos, VideoSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.videos = videos;
        favorites = new VideoDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // The video id is turned into a String for the like lookup. The icon is reset on every
        // bind so a recycled row shows the current item's state.
        videoViewHolder.likeIcon.setImageDrawable(favorites.isLiked(String.valueOf(videos.get(i).getVideoId())) ? context.getResources().getDrawable(R.drawable.ic_icon_like_selected) : context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        videoViewHolder.titleText.setText(videos.get(i).getVideoTitle());
        // The click target is the layout around the like icon, not the icon itself, so taps
        // anywhere in that area count.
        videoViewHolder.likeLayout.setOnClickListener(new VideoLikeClickListener(this, i, videoViewHolder));
        videoViewHolder.viewsText.setText(videos.get(i).getViewCount());
        videoViewHolder.downloadText.setText(videos.get(i).getDownloadCount());
        loadThumbnail(videos.get(i).getImagePath(), videoViewHolder.thumbnail);
        // The holder is passed to the listener but not used there; only the listener and the
        // position matter.
        videoViewHolder.itemView.setOnClickListener(new VideoItemClickListener(videoViewHolder, listener, i));
        // A TextView must be in the selected state before a marquee ellipsis will scroll its text.
        videoViewHolder.titleText.setSelected(true);
    }

    @Override
    public int getItemCount() {
        // No list means zero rows rather than a crash.
        List<VideoListResponse.VideoItem> list = videos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void loadThumbnail(String url, ImageView view) {
        try {
            // A tenth-size thumbnail shows first. Source and transformed images are both
            // disk-cached, and the image is cropped to the view with 1-pixel corners. If building
            // the request throws, the exception is swallowed and the view keeps what it had.
            Glide.with(context).load(url).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new RoundedCorners(1)).listener(new VideoImageListener(this, url, view)).into(view);
        } catch (Exception unused) {
        }
    }


    /**
     * Each field is looked up once when the row is inflated.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeIcon;
        public RelativeLayout likeLayout;
        public TextView titleText;
        public TextView viewsText;
        public TextView downloadText;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeIcon = view.findViewById(R.id.img_like);
            likeLayout = view.findViewById(R.id.lout_like);
            titleText = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view);
            downloadText = view.findViewById(R.id.txt_download);
        }
    }

    /**
     * It has no methods, so it only carries a type that the click listener casts down from.
     */
    public interface VideoSelectListener {
    }
}
