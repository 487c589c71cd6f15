package app.ui.video;

import android.content.Context;

import app.model.DownloadedVideo;

import java.util.List;

/**
 * The Download grid: the Favourite grid's cells over the downloaded videos.
 */
public class DownloadVideoAdapter extends FavouriteVideoAdapter {

    public DownloadVideoAdapter(Context context, List<DownloadedVideo> videos, VideoListAdapter.ItemClickListener listener) {
        super(context, videos, listener);
    }
}
