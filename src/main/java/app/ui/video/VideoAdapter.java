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

import h.c.a.m.x.c.y;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<VideoListResponse.VideoItem> videos;
    public VideoSelectListener listener;
    public VideoDatabase favorites;

    public VideoAdapter(Context context2, List<VideoListResponse.VideoItem> videos, VideoSelectListener listener) {
        context = context2;
        this.listener = listener;
        this.videos = videos;
        favorites = new VideoDatabase(context2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        videoViewHolder.likeIcon.setImageDrawable(favorites.isLiked(String.valueOf(videos.get(i).getId())) ? context.getResources().getDrawable(R.drawable.ic_icon_like_selected) : context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        videoViewHolder.titleText.setText(videos.get(i).getTitle());
        videoViewHolder.likeLayout.setOnClickListener(new VideoLikeClickListener(this, i, videoViewHolder));
        videoViewHolder.viewsText.setText(videos.get(i).getViews());
        videoViewHolder.downloadText.setText(videos.get(i).getDownloads());
        loadThumbnail(videos.get(i).getThumbnail(), videoViewHolder.thumbnail);
        videoViewHolder.itemView.setOnClickListener(new VideoItemClickListener(videoViewHolder, listener, i));
        videoViewHolder.titleText.setSelected(true);
    }

    @Override
    public int getItemCount() {
        List<VideoListResponse.VideoItem> list = videos;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void loadThumbnail(String url, ImageView view) {
        try {
            h.c.a.b.d(context).j(url).B(0.1f).d(h.c.a.m.v.k_2.a_4).p(new h.c.a.m.x.c.i_2(), new y(1)).y(new VideoImageListener(this, url, view)).x(view);
        } catch (Exception unused) {
        }
    }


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

    public interface VideoSelectListener {
    }
}
