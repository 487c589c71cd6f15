/*
 * Shared listener that runs when the video's size is reported. It makes Video_Play_Activity's
 * static videoView clickable, attaches and shows its static media controller, and calls start on
 * the player again.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.video_view.UniversalMediaController;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeChangeListener INSTANCE = new VideoSizeChangeListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // This works only through static fields on Video_Play_Activity, so videoView and
        // mediaController must be set before playback reaches this callback, or a
        // NullPointerException follows.
        Video_Play_Activity.videoView.setClickable(true);
        Video_Play_Activity.videoView.setMediaController(Video_Play_Activity.mediaController);
        Video_Play_Activity.mediaController.setVisibility(UniversalMediaController.VISIBLE);
        mediaPlayer.start();
        Video_Play_Activity.videoView.setMediaController(Video_Play_Activity.mediaController);
    }
}
