/*
 * Runnable that redraws every home row and then reloads the one thumbnail whose load failed, using
 * the URL and view its listener captured.
 */
package app.ui.video;

public class HomeImageRetry implements Runnable {

    public final HomeImageListener imageListener;

    public HomeImageRetry(HomeImageListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public void run() {
        imageListener.adapter.notifyDataSetChanged();
        imageListener.adapter.loadThumbnail(imageListener.url, imageListener.view);
    }
}
