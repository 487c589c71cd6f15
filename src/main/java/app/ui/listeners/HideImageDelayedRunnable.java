/*
 * Runnable that sets its image view to GONE, so it stops taking layout space.
 * ViewsAnimationClickListener posts it to hide the third image.
 */
package app.ui.listeners;

import android.widget.ImageView;

public final class HideImageDelayedRunnable implements Runnable {
    public final ImageView imageView;

    public HideImageDelayedRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        this.imageView.setVisibility(ImageView.GONE);
    }
}
