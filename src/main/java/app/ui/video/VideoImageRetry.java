/*
 * Runnable that rebinds every video row and then repeats the one failed thumbnail load, with the
 * URL and view its listener kept.
 */
package app.ui.video;

public class VideoImageRetry implements Runnable {

    public final VideoImageListener imageListener;

    public VideoImageRetry(VideoImageListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public void run() {
        imageListener.adapter.notifyDataSetChanged();
        imageListener.adapter.loadThumbnail(imageListener.url, imageListener.view);
    }
}
