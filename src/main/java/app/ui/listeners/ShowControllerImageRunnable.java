/*
 * Runnable that makes one controller ImageView VISIBLE again, reversing a hide runnable that set
 * it GONE.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

public final class ShowControllerImageRunnable implements Runnable {
    public final ImageView imageView;

    public ShowControllerImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        imageView.setVisibility(View.VISIBLE);
    }
}
