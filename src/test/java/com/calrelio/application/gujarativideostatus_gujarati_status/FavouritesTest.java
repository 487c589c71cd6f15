/*
 * Robolectric tests of the liked-videos feature: like icons in list rows on the Home, Trending and
 * Search tabs and in the player's related grid write to VideoDatabase, and the Favourite tab reads
 * those rows back. Direct database calls then show how duplicate likes and removals behave. Every
 * check goes through one VideoDatabase opened on the same application the activities run in, so
 * what a tap writes is read straight back. After each tab change the test calls AppDriver.settle()
 * before looking up rows.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.database.VideoDatabase;
import app.model.LikedVideo;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Opened on the Robolectric application the screens also use. The second test expects an empty
     * Favourite tab at start, so liked rows do not carry over between tests.
     */
    private final VideoDatabase database = new VideoDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void likeIconOnAListRowAddsOrRemovesItsVideo() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        ImageView like = likeIcon(list.findViewById(R.id.recyclerview_home), 0);
        like.performClick();
        LikedVideo liked = database.getLikedVideos().get(0);
        // One click stores the row's id, title, view count, download count and like count as
        // strings. Comparing them as lists shows every field in a failure message.
        assertEquals(Arrays.asList("1", "Sunset Drive", "1520", "310", "204"), Arrays.asList(liked.videoId, liked.videoTitle, liked.viewCount, liked.downloadCount, liked.liked));
        // Only the path ends are checked, so the test does not depend on the host part of the
        // URLs.
        assertTrue(liked.videoPath.endsWith("/media/clip_a.mp4") && liked.imagePath.endsWith("/media/thumb_orange.png"));
        // getCreatedFromResId tells which drawable resource the icon was last given, which shows
        // the liked state on the row itself.
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(like.getDrawable()).getCreatedFromResId());
        // A second click on the same icon toggles the like off. It both deletes the row and
        // restores the unselected drawable.
        like.performClick();
        assertFalse(database.isLiked("1"));
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(like.getDrawable()).getCreatedFromResId());

        // Trending keeps its own RecyclerView. The settle comes before the lookup so that its rows
        // are bound and findViewHolderForAdapterPosition finds them.
        list.findViewById(R.id.imgtranding).performClick();
        AppDriver.settle();
        likeIcon(list.findViewById(R.id.recyclerview_trending), 0).performClick();
        assertTrue(database.isLiked("10"));

        list.findViewById(R.id.imgSearch).performClick();
        AppDriver.settle();
        EditText field = list.findViewById(R.id.edt_search);
        field.setText("s");
        // The query "s" is submitted through the keyboard's search action; its row 1 is video 14.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        likeIcon(list.findViewById(R.id.recyclerview_search), 1).performClick();
        assertTrue(database.isLiked("14"));

        // Tapping that same search row opens the player. In its related grid the click target is
        // lout_like rather than img_like, and row 1 there is video 2.
        AppDriver.tapRow(list.findViewById(R.id.recyclerview_search), 1);
        Video_Play_Activity player = AppDriver.follow(Video_Play_Activity.class);
        RecyclerView related = player.findViewById(R.id.recyclerview_random);
        related.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lout_like).performClick();
        assertTrue(database.isLiked("2"));
    }

    @Test
    public void favouriteTabListsTheLikedVideosAgainEachTimeItResumes() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.imgFav).performClick();
        AppDriver.settle();
        RecyclerView favourites = list.findViewById(R.id.recyclerview_favourite);
        assertEquals(0, favourites.getAdapter().getItemCount());

        list.findViewById(R.id.imgHome).performClick();
        AppDriver.settle();
        RecyclerView home = list.findViewById(R.id.recyclerview_home);
        likeIcon(home, 0).performClick();
        likeIcon(home, 1).performClick();
        list.findViewById(R.id.imgFav).performClick();
        AppDriver.settle();
        // Favourites are listed in the order they were liked.
        assertEquals(Arrays.asList("Sunset Drive", "Mountain Road Trip"), AppDriver.titles(list.findViewById(R.id.recyclerview_favourite)));

        list.findViewById(R.id.imgHome).performClick();
        AppDriver.settle();
        // Home's view holders from before are reused after switching tabs. Unliking Sunset Drive
        // there must drop it when the Favourite tab shows again.
        likeIcon(home, 0).performClick();
        list.findViewById(R.id.imgFav).performClick();
        AppDriver.settle();
        assertEquals(Arrays.asList("Mountain Road Trip"), AppDriver.titles(list.findViewById(R.id.recyclerview_favourite)));
    }

    @Test
    public void tappingAFavouriteOpensThePlayerAndEverySecondTapWaitsForTheAd() throws Exception {
        // The row goes in before the activity opens, so the Favourite tab lists it the first time
        // it is shown.
        database.insertLikedVideo("3", "http://x/media/clip_c.mp4", "http://x/media/thumb_red.png", "12040", "950", "1300", "Morning Coffee");
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.imgFav).performClick();
        AppDriver.settle();
        RecyclerView favourites = list.findViewById(R.id.recyclerview_favourite);
        AppDriver.tapRow(favourites, 0);
        Intent intent = AppDriver.startedIntent();
        assertEquals(Video_Play_Activity.class.getName(), intent.getComponent().getClassName());
        // In the extras the title comes before the three counts, while insertLikedVideo takes it
        // last.
        assertEquals(Arrays.asList("3", "http://x/media/clip_c.mp4", "http://x/media/thumb_red.png", "Morning Coffee", "12040", "950", "1300"), AppDriver.extras(intent));

        AppDriver.tapRow(favourites, 0);
        // The name marks this second tap of the row as the one that waits for the ad; the helper
        // gets the expected video id.
        AppDriver.assertTapWaitsForTheAd("3");
    }

    @Test
    public void aLikeRecordedTwiceNeedsTwoUnlikesAndAnUnlikeOfAnUnlikedVideoRemovesNothing() {
        database.insertLikedVideo("7", "p", "i", "56", "4", "9", "Rainy Window");
        // Inserting the same id twice stores two rows, which is why the count below is 3.
        database.insertLikedVideo("7", "p", "i", "56", "4", "9", "Rainy Window");
        database.insertLikedVideo("8", "p", "i", "2210", "190", "175", "Forest Walk");
        assertEquals(3, database.getLikedVideos().size());

        // Removing an id that was never liked changes nothing.
        database.removeLikedVideo("9");
        assertEquals(3, database.getLikedVideos().size());

        // One removal takes away only one of the two "7" rows, so the video still counts as liked
        // until the second call.
        database.removeLikedVideo("7");
        assertTrue(database.isLiked("7"));
        database.removeLikedVideo("7");
        assertFalse(database.isLiked("7"));
        assertTrue(database.isLiked("8"));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, which would
     * end the test with a NullPointerException.
     */
    private static ImageView likeIcon(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_like);
    }
}
