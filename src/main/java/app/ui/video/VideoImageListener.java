package app.ui.video;

import android.os.Handler;
import android.widget.ImageView;

public class VideoImageListener implements h.c.a.q.e {

    public final VideoAdapter adapter;
    public final String url;
    public final ImageView view;

    public VideoImageListener(VideoAdapter adapter, String url, ImageView view) {
        this.adapter = adapter;
        this.url = url;
        this.view = view;
    }

    @Override
    public boolean a(Object resource, Object model, h.c.a.q.j.h_2 target, h.c.a.m.a dataSource, boolean isFirstResource) {
        return false;
    }

    // A failed load is retried after five seconds.
    @Override
    public boolean b(h.c.a.m.v.r exception, Object model, h.c.a.q.j.h_2 target, boolean isFirstResource) {
        new Handler().postDelayed(new VideoImageRetry(this), 5000L);
        return false;
    }
}
