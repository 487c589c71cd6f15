package com.calrelio.application.gujarativideostatus_gujarati_status.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player's video view: a VideoView that can switch to fullscreen, tells its callback when it
 * does, and works with a UniversalMediaController.
 */
public class UniversalVideoView extends VideoView {

    public VideoViewCallback videoViewCallback;
    public UniversalMediaController mediaController;
    public boolean fullscreen;
    /**
     * Set by the completion listener when playback ends.
     */
    public int playerState;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.videoViewCallback = callback;
    }

    public void setMediaController(UniversalMediaController controller) {
        this.mediaController = controller;
        controller.setVideoView(this);
    }

    public void setPlayerState(int state) {
        this.playerState = state;
        if (mediaController != null) {
            mediaController.updateButtons();
        }
    }

    /**
     * Enters or leaves fullscreen in the given screen orientation; the callback resizes the screen.
     */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        this.fullscreen = fullscreen;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(screenOrientation);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onScaleChange(fullscreen);
        }
        if (mediaController != null) {
            mediaController.updateButtons();
        }
    }

    @Override
    public void start() {
        super.start();
        if (mediaController != null) {
            mediaController.updateButtons();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mediaController != null) {
            mediaController.updateButtons();
        }
    }

    /**
     * Stops playback and frees the media player.
     */
    public void release(boolean clearTargetState) {
        stopPlayback();
    }

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }
}
