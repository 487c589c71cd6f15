/*
 * Runnable that sets its image view to GONE, freeing its layout space. ViewsAnimationClickListener
 * posts it for the second image.
 */
package app.ui.listeners;

import android.widget.ImageView;

public final class HideImageRunnable implements Runnable {
    public final ImageView imageView;

    public HideImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        this.imageView.setVisibility(ImageView.GONE);
    }
}
