/*
 * Runnable that hides one logo ImageView by setting it GONE, so it stops taking layout space.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

public final class HideLogoImageRunnable implements Runnable {
    public final ImageView imageView;

    public HideLogoImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        imageView.setVisibility(View.GONE);
    }
}
