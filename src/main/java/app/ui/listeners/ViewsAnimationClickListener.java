/*
 * Toggles five image views with a staggered timing, each step posted through its own Handler at
 * 100 ms intervals. Only the first image's visibility decides whether the show runnables or the
 * hide runnables are scheduled.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public final class ViewsAnimationClickListener implements View.OnClickListener {
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;

    public ViewsAnimationClickListener(ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
    }

    @Override
    public final void onClick(View v) {
        // Only image1 is tested, and the other four follow the branch whatever their current
        // state.
        if (image1.getVisibility() == ImageView.GONE) {
            // Showing runs the images in order, image1's runnable at 100 ms up to image5's at 500
            // ms.
            new Handler().postDelayed(new ImageVisibleRunnableThree(image1), 100);
            new Handler().postDelayed(new ImageVisibleRunnable(image2), 200);
            new Handler().postDelayed(new ImageVisibleRunnableTwo(image3), 300);
            new Handler().postDelayed(new ShowImageRunnable(image4), 400);
            new Handler().postDelayed(new ShowControllerImageRunnable(image5), 500);
        } else {
            // Hiding reverses that order, so image5's runnable fires first at 100 ms and image1's
            // last at 500 ms.
            new Handler().postDelayed(new HideOverlayImageRunnable(image1), 500);
            new Handler().postDelayed(new HideImageRunnable(image2), 400);
            new Handler().postDelayed(new HideImageDelayedRunnable(image3), 300);
            new Handler().postDelayed(new HideControllerImageRunnable(image4), 200);
            new Handler().postDelayed(new HideLogoImageRunnable(image5), 100);
        }
    }
}
