/*
 * Glide request listener for one home-list thumbnail load. It keeps the adapter, URL and view of
 * that load, so that a failure can schedule HomeImageRetry to repeat the same load.
 */
package app.ui.video;

import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class HomeImageListener implements RequestListener {

    public final HomeVideoAdapter adapter;
    public final String url;
    public final ImageView view;

    public HomeImageListener(HomeVideoAdapter adapter, String url, ImageView imageView) {
        this.adapter = adapter;
        this.url = url;
        this.view = imageView;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the image on the target as it normally would.
        return false;
    }

    // A failed load is retried after five seconds.
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // The Handler binds to the calling thread's looper. Each retry attaches a fresh listener,
        // so a load that keeps failing is retried every five seconds for as long as it fails.
        new Handler().postDelayed(new HomeImageRetry(this), 5000L);
        return false;
    }
}
