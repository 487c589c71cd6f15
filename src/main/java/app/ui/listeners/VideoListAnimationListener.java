/*
 * Animation listener for Video_List that does its back-press handling when an animation ends, so
 * leaving the screen waits for the animation to finish.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

public class VideoListAnimationListener implements Animation.AnimationListener {
    public final Video_List videoList;

    public VideoListAnimationListener(Video_List videoList) {
        this.videoList = videoList;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Going through the OnBackPressedDispatcher lets any registered back callbacks run before
        // the default back behavior.
        videoList.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
