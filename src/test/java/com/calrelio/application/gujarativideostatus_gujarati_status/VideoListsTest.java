/*
 * Robolectric tests that open the Video_List screen through AppDriver and check what its home,
 * trending and search tabs show for the data ApiServer serves, and which player intent a row tap
 * starts. The expectations follow the server's filtering. Home rows are the videos whose category
 * matches, in file order. Trending is every video sorted by views, highest first. Search keeps the
 * videos of the category whose tag or title contains the word, ignoring case.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    @Test
    public void homeTabListsTheVideosOfTheTappedCategory() throws Exception {
        // Row titles are expected in file order, since the server keeps the order of videos.json
        // for a category; txt_view shows the views string exactly as sent, here "2210" for row 1.
        Video_List list = AppDriver.openVideoList(R.id.lout_fuuny);
        RecyclerView rows = list.findViewById(R.id.recyclerview_home);
        assertEquals(Arrays.asList("Rainy Window", "Forest Walk"), AppDriver.titles(rows));
        assertEquals("2210", AppDriver.rowText(rows, 1, R.id.txt_view));
        // Once rows arrive the progress view is hidden; in the empty category test below it must
        // stay visible instead.
        assertEquals(View.GONE, list.findViewById(R.id.progrss_home).getVisibility());
        // The thumbnail check is made only after AppDriver.pass(2000), not straight after the rows
        // appear.
        AppDriver.pass(2000);
        assertNotNull(((ImageView) rows.getChildAt(0).findViewById(R.id.img)).getDrawable());

        // Opening a second category must replace the rows, not add to them.
        list = AppDriver.openVideoList(R.id.lout_love);
        assertEquals(Arrays.asList("Morning Coffee", "Pasta Night"), AppDriver.titles(list.findViewById(R.id.recyclerview_home)));
    }

    @Test
    public void categoryWithoutVideosSaysNoDataAndKeepsTheSpinner() throws Exception {
        // For a category with no entries the server answers status 0 with an empty videos array;
        // the screen must then show the toast, keep the spinner visible and set no adapter.
        Video_List list = AppDriver.openVideoList(R.id.lout_bhojpuri);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.findViewById(R.id.progrss_home).getVisibility());
        assertNull(((RecyclerView) list.findViewById(R.id.recyclerview_home)).getAdapter());
    }

    @Test
    public void trendingTabListsMostViewedFirst() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.imgtranding).performClick();
        AppDriver.settle();
        RecyclerView rows = list.findViewById(R.id.recyclerview_trending);
        // The trending answer ignores the category and holds every video, so 15 is the whole
        // catalogue the test expects.
        assertEquals(15, rows.getAdapter().getItemCount());
        // Starting at Long.MAX_VALUE lets row 0 pass; because the check uses a strict <, two rows
        // with equal views would fail, so these rows need distinct counts.
        long previous = Long.MAX_VALUE;
        for (int i = 0; i < 15; i++) {
            long views = Long.parseLong(AppDriver.rowText(rows, i, R.id.txt_view));
            assertTrue(views < previous);
            previous = views;
        }
        assertEquals("Funny Cat", AppDriver.rowText(rows, 0, R.id.txt_title));
    }

    @Test
    public void searchListsMatchesOfTheCategoryAndKeepsThemWhenNothingMatches() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.imgSearch).performClick();
        AppDriver.settle();
        RecyclerView rows = list.findViewById(R.id.recyclerview_search);
        search(list, "drive");
        assertEquals(Arrays.asList("Sunset Drive"), AppDriver.titles(rows));
        assertEquals(View.VISIBLE, rows.getVisibility());

        // No video of this category contains "zebra", so the server returns status 0; the previous
        // result must stay on screen rather than be cleared.
        search(list, "zebra");
        assertEquals(Arrays.asList("Sunset Drive"), AppDriver.titles(rows));
    }

    @Test
    public void searchTabStillWorksAfterVideoListIsRecreated() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.imgSearch).performClick();
        AppDriver.settle();
        // The search tab is opened again on the new instance, to check that it still queries and
        // that its rows still start the player with the right extras.
        list = AppDriver.recreate(list);
        list.findViewById(R.id.imgSearch).performClick();
        AppDriver.settle();
        search(list, "road");
        AppDriver.tapRow(list.findViewById(R.id.recyclerview_search), 0);
        assertExtras(AppDriver.startedIntent(), "2", "Mountain Road Trip", "980");
    }

    @Test
    public void tappingARowOpensThePlayerAndEverySecondTapWaitsForTheAd() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        RecyclerView home = list.findViewById(R.id.recyclerview_home);
        // Taps are counted across the home, trending and search lists: the first, third and fifth
        // open the player at once, while the second and fourth must wait for the ad.
        AppDriver.tapRow(home, 1);
        assertExtras(AppDriver.startedIntent(), "2", "Mountain Road Trip", "980");
        AppDriver.tapRow(home, 0);
        // "1" is the id expected for this waiting tap on row 0.
        AppDriver.assertTapWaitsForTheAd("1");

        list.findViewById(R.id.imgtranding).performClick();
        AppDriver.settle();
        RecyclerView trending = list.findViewById(R.id.recyclerview_trending);
        AppDriver.tapRow(trending, 0);
        assertExtras(AppDriver.startedIntent(), "10", "Funny Cat", "25500");
        AppDriver.tapRow(trending, 1);
        AppDriver.assertTapWaitsForTheAd("3");

        list.findViewById(R.id.imgSearch).performClick();
        AppDriver.settle();
        // A single "s" matches several titles or tags in the category; row 1 is expected to be
        // Coastal Highway.
        search(list, "s");
        AppDriver.tapRow(list.findViewById(R.id.recyclerview_search), 1);
        assertExtras(AppDriver.startedIntent(), "14", "Coastal Highway", "3350");
    }

    @Test
    public void leavingTheListWhileATapWaitsForTheAdOpensNoPlayer() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        RecyclerView home = list.findViewById(R.id.recyclerview_home);
        AppDriver.tapRow(home, 1);
        assertNotNull(AppDriver.startedIntent());
        AppDriver.tapRow(home, 0);
        list.findViewById(R.id.imgtranding).performClick();
        AppDriver.settle();
        RecyclerView trending = list.findViewById(R.id.recyclerview_trending);
        AppDriver.tapRow(trending, 0);
        assertNotNull(AppDriver.startedIntent());
        // This fourth tap is one that waits for the ad; closing the list before it resolves must
        // leave no started intent, even after AppDriver.pass(1000).
        AppDriver.tapRow(trending, 1);
        AppDriver.close(list);
        AppDriver.pass(1000);
        assertNull(AppDriver.startedIntent());
    }

    /**
     * Checks the target activity and all eight extras; the media paths are checked only by suffix
     * because their URLs carry the host and the free port the server was started on.
     */
    private static void assertExtras(Intent intent, String id, String title, String views) {
        assertEquals(Video_Play_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("VideoID"));
        assertEquals(title, intent.getStringExtra("VideoTitle"));
        assertEquals(views, intent.getStringExtra("VideoView"));
        assertTrue(intent.getStringExtra("VideoPath").endsWith(".mp4"));
        assertTrue(intent.getStringExtra("ImagePath").endsWith(".png"));
        assertNotNull(intent.getStringExtra("VideoDownload"));
        assertNotNull(intent.getStringExtra("Videoliked"));
    }

    private static void search(Video_List list, String word) {
        EditText field = list.findViewById(R.id.edt_search);
        field.setText(word);
        // Fires the search action as the keyboard would, then settles so that the reply is shown
        // before the caller asserts.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
    }
}
