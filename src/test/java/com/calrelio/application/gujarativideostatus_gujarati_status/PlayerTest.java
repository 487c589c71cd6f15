/*
 * Robolectric tests of Video_Play_Activity. They cover playback of the intent's video through
 * ShadowVideoView, the media controller appearing once the video size is reported, fullscreen and
 * back, a second player, banner failure, the like icon, the related grid and the share-button
 * animation. The activity keeps videoView and mediaController in static fields, which the tests
 * read as the views of the most recently created player. Prepared and size listeners are called by
 * hand with a MediaPlayer built by preparedMediaPlayer.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.VideoDatabase;
import h.d.b.b.a.f_2;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** Opens the player from the Home tab of the Romantic category, on its first row. */
    static Video_Play_Activity openPlayer() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        AppDriver.tapRow(list.findViewById(R.id.recyclerview_home), 0);
        return AppDriver.follow(Video_Play_Activity.class);
    }

    /** The media player the platform hands to the prepared listener, over the given video. */
    static MediaPlayer preparedMediaPlayer(String url) throws Exception {
        // Robolectric's shadow player only accepts data sources it has media info for. The info
        // here gives a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(url);
        // prepare() is synchronous, so the player is already prepared when it is handed to the
        // activity's listener.
        mediaPlayer.prepare();
        return mediaPlayer;
    }

    @Test
    public void playsTheVideoOfTheIntentAndShowsTheControllerOnceItsSizeIsKnown() throws Exception {
        Video_Play_Activity player = openPlayer();
        ShadowVideoView video = shadowOf(Video_Play_Activity.videoView);
        assertTrue(video.getVideoURIString().endsWith("/media/clip_a.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("Sunset Drive", ((TextView) player.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, Video_Play_Activity.mediaController.getVisibility());

        MediaPlayer mediaPlayer = preparedMediaPlayer(video.getVideoURIString());
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        // The activity sets a size listener on the player during onPrepared. MediaPlayer has no
        // getter for it, so the test reads the private field and calls it with 1280x720.
        MediaPlayer.OnVideoSizeChangedListener sizeListener = ReflectionHelpers.getField(mediaPlayer, "mOnVideoSizeChangedListener");
        sizeListener.onVideoSizeChanged(mediaPlayer, 1280, 720);
        assertEquals(View.VISIBLE, Video_Play_Activity.mediaController.getVisibility());
        // The controller is the same object attached to the custom video view's own
        // mediaController field.
        assertSame(Video_Play_Activity.mediaController, Video_Play_Activity.videoView.mediaController);

        video.getOnCompletionListener().onCompletion(mediaPlayer);
        assertEquals(1, Video_Play_Activity.videoView.playerState);
    }

    @Test
    public void fullscreenToggleFillsTheScreenAndBackLeavesItThenTheScreen() throws Exception {
        Video_Play_Activity player = openPlayer();
        MediaPlayer mediaPlayer = preparedMediaPlayer(shadowOf(Video_Play_Activity.videoView).getVideoURIString());
        shadowOf(Video_Play_Activity.videoView).getOnPreparedListener().onPrepared(mediaPlayer);
        ReflectionHelpers.<MediaPlayer.OnVideoSizeChangedListener>getField(mediaPlayer, "mOnVideoSizeChangedListener").onVideoSizeChanged(mediaPlayer, 1280, 720);
        View videoLayout = player.findViewById(R.id.videolaout);
        // The normal height is a fixed positive value; it is kept to check that back restores it.
        int normalHeight = videoLayout.getLayoutParams().height;
        assertTrue(normalHeight > 0);

        Video_Play_Activity.mediaController.fullscreenButton.performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, videoLayout.getLayoutParams().height);
        assertEquals(View.GONE, player.findViewById(R.id.lout_like_lay).getVisibility());

        // The first back only leaves fullscreen and shows the like bar again. The second back
        // finishes the activity and stops the video.
        player.onBackPressed();
        assertEquals(normalHeight, videoLayout.getLayoutParams().height);
        assertEquals(View.VISIBLE, player.findViewById(R.id.lout_like_lay).getVisibility());
        assertFalse(player.isFinishing());

        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(ShadowVideoView.STOP, shadowOf(Video_Play_Activity.videoView).getCurrentVideoState());
    }

    @Test
    public void closingAnEarlierPlayerReleasesItsOwnVideoOnly() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        RecyclerView home = list.findViewById(R.id.recyclerview_home);
        AppDriver.tapRow(home, 0);
        Video_Play_Activity earlier = AppDriver.follow(Video_Play_Activity.class);
        AppDriver.tapRow(home, 1);
        AppDriver.pass(1000);
        AppDriver.follow(Video_Play_Activity.class);
        // The static videoView now belongs to the newer player, so the earlier player's view is
        // read through findViewById.
        ShadowVideoView newer = shadowOf(Video_Play_Activity.videoView);
        // Closing the earlier activity must stop its own view and leave the newer one playing.
        AppDriver.close(earlier);
        assertEquals(ShadowVideoView.START, newer.getCurrentVideoState());
        assertEquals(ShadowVideoView.STOP, shadowOf((VideoView) earlier.findViewById(R.id.videoView)).getCurrentVideoState());
    }

    @Test
    public void aSecondBannerFailureKeepsOneFacebookBanner() throws Exception {
        Video_Play_Activity player = openPlayer();
        // The name calls this call the second banner failure. Afterwards bannerAd_facebook must
        // still hold only adView_facebook.
        player.g_banner_ad.a(new f_2(new f_2.a()));
        AppDriver.settle();
        assertEquals(1, player.bannerAd_facebook.getChildCount());
        assertSame(player.adView_facebook, player.bannerAd_facebook.getChildAt(0));
    }

    @Test
    public void likeIconAddsAndRemovesTheVideoFromTheLikedTable() throws Exception {
        Video_Play_Activity player = openPlayer();
        ImageView like = player.findViewById(R.id.img_likee);
        // Opened on the player's context, so it reads the same store the like icon writes.
        VideoDatabase database = new VideoDatabase(player);
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(like.getDrawable()).getCreatedFromResId());

        like.performClick();
        assertTrue(database.isLiked("1"));
        assertEquals("Sunset Drive", database.getLikedVideos().get(0).videoTitle);
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(like.getDrawable()).getCreatedFromResId());

        like.performClick();
        assertFalse(database.isLiked("1"));
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void relatedVideosOfTheCategoryPlayInPlaceAndEveryThirdTapWaits() throws Exception {
        Video_Play_Activity player = openPlayer();
        RecyclerView related = player.findViewById(R.id.recyclerview_random);
        // The two-column grid at first lists four videos, including the one already playing.
        assertEquals(2, ((GridLayoutManager) related.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Sunset Drive", "Mountain Road Trip", "Coastal Highway", "City Lights"), AppDriver.titles(related));
        // Video 14 is marked liked before it is tapped, so switching to it must show the selected
        // like icon.
        new VideoDatabase(player).insertLikedVideo("14", "p", "i", "1", "1", "1", "Coastal Highway");

        // Tapping a related row plays it in the same activity: id, title, like icon and video URI
        // all change, and the playing video drops out of the grid (4 rows to 3).
        AppDriver.tapRow(related, 2);
        AppDriver.settle();
        assertEquals("14", player.videoId);
        assertEquals("Coastal Highway", ((TextView) player.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(((ImageView) player.findViewById(R.id.img_likee)).getDrawable()).getCreatedFromResId());
        assertTrue(shadowOf(Video_Play_Activity.videoView).getVideoURIString().endsWith("/media/clip_b.mp4"));
        assertEquals(Arrays.asList("Sunset Drive", "Mountain Road Trip", "City Lights"), AppDriver.titles(related));

        AppDriver.tapRow(related, 0);
        AppDriver.settle();
        assertEquals("1", player.videoId);

        // This is the third tap. videoId and the grid change at once, but the video URI stays on
        // clip_a while the wait dialog shows, and switches to clip_b only after 1000 ms.
        AppDriver.tapRow(related, 0);
        AppDriver.settle();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("2", player.videoId);
        assertTrue(shadowOf(Video_Play_Activity.videoView).getVideoURIString().endsWith("/media/clip_a.mp4"));
        AppDriver.pass(1000);
        assertFalse(wait.isShowing());
        assertTrue(shadowOf(Video_Play_Activity.videoView).getVideoURIString().endsWith("/media/clip_b.mp4"));
    }

    @Test
    public void animationViewHidesAndShowsTheShareButtonsOneAfterAnother() throws Exception {
        Video_Play_Activity player = openPlayer();
        List<View> buttons = new ArrayList<>();
        // The buttons are kept in this order, so index 0 is whatsapp_share and index 4 is
        // instagram_share.
        for (int id : new int[]{R.id.whatsapp_share, R.id.facebook_share, R.id.download_share, R.id.fabshare, R.id.instagram_share}) {
            buttons.add(player.findViewById(id));
        }
        player.findViewById(R.id.lottiebg).performClick();
        AppDriver.pass(100);
        // At 100 ms hiding has reached index 4 but not index 0; by 500 ms every button is gone.
        assertEquals(View.GONE, buttons.get(4).getVisibility());
        assertEquals(View.VISIBLE, buttons.get(0).getVisibility());
        AppDriver.pass(400);
        for (View button : buttons) {
            assertEquals(View.GONE, button.getVisibility());
        }

        player.findViewById(R.id.lottiebg).performClick();
        AppDriver.pass(100);
        // Showing runs the other way: index 0 is back at 100 ms while index 4 is still hidden, and
        // all are visible by 500 ms.
        assertEquals(View.VISIBLE, buttons.get(0).getVisibility());
        assertEquals(View.GONE, buttons.get(4).getVisibility());
        AppDriver.pass(400);
        for (View button : buttons) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
    }
}
