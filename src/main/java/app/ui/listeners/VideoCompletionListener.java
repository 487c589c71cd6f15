/*
 * Shared completion listener: when a MediaPlayer finishes playback, it sets player state 1 on the
 * static videoView that Video_Play_Activity holds.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * One instance is enough because the listener keeps no fields of its own.
     */
    public static final VideoCompletionListener INSTANCE = new VideoCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Video_Play_Activity.videoView.setPlayerState(1);
    }
}
