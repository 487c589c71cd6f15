/*
 * Sets the stored ImageView to VISIBLE when run, so a caller can post it to reveal the image
 * later.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

public final class ImageVisibleRunnable implements Runnable
{
    public final ImageView imageView;

    public ImageVisibleRunnable(ImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    public final void run()
    {
        imageView.setVisibility(View.VISIBLE);
    }
}
