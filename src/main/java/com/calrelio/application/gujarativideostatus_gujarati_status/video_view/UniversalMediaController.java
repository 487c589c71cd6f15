/*
 * Builds its two buttons in code in the bottom corners and forwards their taps to the attached
 * UniversalVideoView. The video view calls updateButtons back after start, pause, setPlayerState
 * and setFullscreen, so the icon and label follow playback. setVideoView must run before any tap,
 * since togglePlay and toggleFullscreen use videoView without a null check.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status.video_view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The player's controls over the video: play/pause and the fullscreen toggle.
 */
public class UniversalMediaController extends FrameLayout {

    public final ImageButton playPauseButton;
    public final Button fullscreenButton;
    public UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playPauseButton = new ImageButton(context);
        playPauseButton.setOnClickListener(v -> togglePlay());
        addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        fullscreenButton = new Button(context);
        fullscreenButton.setOnClickListener(v -> toggleFullscreen());
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // No video view is attached yet, so this shows the play icon and the "Fullscreen" label.
        updateButtons();
    }

    public void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        // Refreshes the buttons now that their state can be read from the video view.
        updateButtons();
    }

    public void togglePlay() {
        if (videoView.isPlaying()) {
            // UniversalVideoView.pause calls updateButtons, so the icon switches to play.
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    public void toggleFullscreen() {
        // Flips the current mode, e.g. false gives true with landscape, and true gives false with
        // portrait.
        boolean fullscreen = !videoView.fullscreen;
        videoView.setFullscreen(fullscreen, fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows pause while the video plays and play otherwise, and the fullscreen toggle's next step.
     */
    public void updateButtons() {
        // The constructor calls this before setVideoView, hence the null check.
        boolean playing = videoView != null && videoView.isPlaying();
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        fullscreenButton.setText(videoView != null && videoView.fullscreen ? "Exit fullscreen" : "Fullscreen");
    }
}
