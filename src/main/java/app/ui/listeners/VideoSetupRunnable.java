/*
 * Sizes the video area from its measured width, then starts playing the given URL on the
 * activity's static videoView and hides the static mediaController.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class VideoSetupRunnable implements Runnable
{
    public final Video_Play_Activity activity;
    public final String videoUrl;

    public VideoSetupRunnable(Video_Play_Activity activity, String videoUrl)
    {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void run()
    {
        // Keep a 720x405 aspect ratio for the player.
        activity.defaultVideoHeight = (int) (activity.videoLayout.getWidth() * 405.0F / 720.0F);
        // For example, a layout 1080 pixels wide gets a height of 1080 × 405 / 720 = 607.5, which
        // is truncated to 607. A width of 0, as before layout, gives a height of 0.
        ViewGroup.LayoutParams layoutParams = activity.videoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = activity.defaultVideoHeight;
        activity.videoLayout.setLayoutParams(layoutParams);
        Video_Play_Activity.videoView.setVideoURI(Uri.parse(videoUrl));
        Video_Play_Activity.mediaController.setVisibility(View.GONE);
        Video_Play_Activity.videoView.requestFocus();
        Video_Play_Activity.videoView.start();
        // The prepared listener is attached after start has been requested on the shared player.
        Video_Play_Activity.videoView.setOnPreparedListener(VideoPreparedListener.INSTANCE);
    }
}
