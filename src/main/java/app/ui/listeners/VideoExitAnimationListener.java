/*
 * Leaves the video screen only after an animation: onAnimationEnd calls the activity's
 * onBackPressed, so the exit waits for the animation to finish.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public class VideoExitAnimationListener implements Animation.AnimationListener
{
    public final Video_Play_Activity activity;

    public VideoExitAnimationListener(Video_Play_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        activity.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
