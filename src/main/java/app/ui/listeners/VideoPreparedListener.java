/*
 * Shared, stateless listener that starts playback as soon as the player is prepared. It then
 * installs VideoSizeChangeListener to react once the video's size is known.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();

        mediaPlayer.setOnVideoSizeChangedListener(VideoSizeChangeListener.INSTANCE);
    }
}
