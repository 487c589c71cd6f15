package app.ui.video;

import android.os.Handler;
import android.widget.ImageView;

public class HomeImageListener implements h.c.a.q.e {

    public final HomeVideoAdapter adapter;
    public final String url;
    public final ImageView view;

    public HomeImageListener(HomeVideoAdapter adapter, String url, ImageView imageView) {
        this.adapter = adapter;
        this.url = url;
        this.view = imageView;
    }

    @Override
    public boolean a(Object resource, Object model, h.c.a.q.j.h_2 target, h.c.a.m.a dataSource, boolean isFirstResource) {
        return false;
    }

    // A failed load is retried after five seconds.
    @Override
    public boolean b(h.c.a.m.v.r exception, Object model, h.c.a.q.j.h_2 target, boolean isFirstResource) {
        new Handler().postDelayed(new HomeImageRetry(this), 5000L);
        return false;
    }
}
