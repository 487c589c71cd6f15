/*
 * Runnable that hides one controller ImageView by setting it GONE, which also frees its layout
 * space.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

public final class HideControllerImageRunnable implements Runnable {
    public final ImageView imageView;

    public HideControllerImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        imageView.setVisibility(View.GONE);
    }
}
