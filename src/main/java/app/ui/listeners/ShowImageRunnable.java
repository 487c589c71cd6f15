/*
 * Runnable that sets its image view to VISIBLE; ViewsAnimationClickListener posts it to reveal the
 * fourth image.
 */
package app.ui.listeners;

import android.widget.ImageView;

public final class ShowImageRunnable implements Runnable {
    public final ImageView imageView;

    public ShowImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        this.imageView.setVisibility(ImageView.VISIBLE);
    }
}
