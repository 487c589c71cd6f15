/*
 * Robolectric tests of moving between screens. Home's video button depends on storage permission,
 * connectivity and API level, then shows a wait dialog and opens Category after one second. The
 * tests also cover Home's rate button and back dialog, and the Category tiles, which set
 * CategorySelection and open Video_List. In Video_List they check the five tabs, reached by icon
 * or swipe, and back handling, animated exit buttons and the popup menu. Tabs are checked through
 * parallel constant arrays indexed by pager position. Timing is driven by stepping the main looper
 * by hand.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.CategorySelection;

/** Getting around (issue 7): Home, its rate-us/exit dialog, the Category tiles, Video_List's tabs, back and menu. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Every rate path (Home's button, the back dialog and the menu item) must send ACTION_VIEW
     * with exactly this URI.
     */
    private static final String MARKET = "market://details?id=com.calrelio.application.gujarativideostatus_gujarati_status";

    /**
     * ICONS, LINES, MARKED, UNMARKED and TITLES are parallel arrays indexed by pager position, 0
     * Home to 4 Search, so their order must match the pager's pages.
     */
    private static final int[] ICONS = {R.id.imgHome, R.id.imgtranding, R.id.imgFav, R.id.imgDown, R.id.imgSearch};
    private static final int[] LINES = {R.id.firstline, R.id.secline, R.id.thline, R.id.fourline, R.id.fiveline};
    /**
     * MARKED is the drawable on the current tab's icon and UNMARKED the drawable on each other
     * icon.
     */
    private static final int[] MARKED = {R.drawable.coloriconhome, R.drawable.coloricontend, R.drawable.coloriconfav,
            R.drawable.coloricondownload, R.drawable.ic_seach_sel};
    private static final int[] UNMARKED = {R.drawable.ic_home_sel, R.drawable.ic_trading_unsel, R.drawable.ic_favorite_unsel,
            R.drawable.ic_download_usel, R.drawable.ic_serach_usel};
    /**
     * Also passed as the assertion message in assertTab, so a failure names the tab whose icon or
     * line is wrong.
     */
    private static final String[] TITLES = {"Home", "Trending", "Favourite", "Download", "Search"};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void videoButtonShowsTheWaitThenOpensCategory() {
        // Granting the permission lets the click get past the storage check, which
        // videoButtonWithoutPermissionAsksForStorage covers.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        home().findViewById(R.id.videobtn).performClick();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please Wait few second Show Ads...", shadowOf(wait).getMessage());
        // followAfterASecond also proves that no screen starts before 990 ms, and the dialog must
        // be closed by the time Category starts.
        followAfterASecond(Category.class);
        assertFalse(wait.isShowing());
    }

    @Test
    public void videoButtonBelowApi23OpensCategory() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Home_Activity home = home();
        // SDK_INT is saved and put back in finally so later tests in the same JVM see the real
        // level. LOLLIPOP_MR1 is API 22, below 23 where runtime permissions begin.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            home.findViewById(R.id.videobtn).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The follow runs after SDK_INT is restored, because the click has already scheduled the
        // delayed start.
        followAfterASecond(Category.class);
    }

    @Test
    public void videoButtonWithoutPermissionAsksForStorage() {
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        Home_Activity home = home();
        home.findViewById(R.id.videobtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The request uses code 1, and no wait dialog appears while permission is outstanding.
        assertEquals(1, request.requestCode);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoButtonOfflineAsksToConnect() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // A null active network is treated as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home().findViewById(R.id.videobtn).performClick();
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Moving past the one second proves that no delayed start was queued either.
        AppDriver.pass(1000);
        assertNull(AppDriver.startedIntent());
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        home().findViewById(R.id.ratebtn).performClick();
        assertMarket(AppDriver.startedIntent());
    }

    @Test
    public void backOnHomeOffersRateAndExit() {
        Home_Activity home = home();
        pressBack(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog window is stretched to MATCH_PARENT in both width and height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertFalse(home.isFinishing());

        // Rate opens the store but leaves the dialog up and Home running; only exit finishes the
        // activity.
        dialog.findViewById(R.id.lout_rate_us).performClick();
        assertMarket(AppDriver.startedIntent());
        assertFalse(home.isFinishing());

        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyTileSelectsItsCategoryAndOpensItsList() throws Exception {
        StubServer.start();
        int[] tiles = {R.id.lout_romantic, R.id.lout_love, R.id.lout_attitude, R.id.lout_fuuny,
                R.id.lout_fullscreen, R.id.lout_sad, R.id.lout_song, R.id.lout_bhojpuri};
        // names[i] and firstVideos[i] belong to tiles[i], and the expected category id is i + 1.
        // For example, Romantic is "1" and the eighth tile, lout_bhojpuri, is "8" with name
        // "Dailog".
        String[] names = {"Romantic", "Love", "Attitude", "Funny", "Fullscreen", "Sad", "Song", "Dailog"};
        // A null entry marks the tile whose list is empty; the check for it is the "No Data Found"
        // toast instead of a first row.
        String[] firstVideos = {"Sunset Drive", "Morning Coffee", "Happy Birthday Song", "Rainy Window",
                "Good Morning Wishes", "Funny Cat", "Guitar Loop", null};
        Category category = AppDriver.openCategory();
        // The loop stays on one Category activity; each tile opens a new Video_List through
        // follow.
        for (int i = 0; i < tiles.length; i++) {
            category.findViewById(tiles[i]).performClick();
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            RecyclerView rows = followAfterASecond(Video_List.class).findViewById(R.id.recyclerview_home);
            assertFalse(wait.isShowing());
            assertEquals(String.valueOf(i + 1), CategorySelection.categoryId);
            assertEquals(names[i], CategorySelection.categoryName);
            if (firstVideos[i] == null) {
                assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(firstVideos[i], AppDriver.rowText(rows, 0, R.id.txt_title));
            }
        }
    }

    @Test
    public void categoryBackArrowLeavesAfterItsAnimation() {
        Category category = AppDriver.openCategory();
        View arrow = category.findViewById(R.id.image_back2);
        assertTapLeavesAfterTheAnimation(category, arrow);
    }

    @Test
    public void iconsMoveToTheirTabsAndMarkThem() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        assertTab(list, 0);
        // Tabs are visited as 1, 2, 3, 4 and then 0, so every icon is tapped once and Home is
        // checked after being left.
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            list.findViewById(ICONS[tab]).performClick();
            AppDriver.settle();
            assertTab(list, tab);
        }
    }

    @Test
    public void swipingMovesToTheNextTabAndMarksIt() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        ViewPager2 pager = list.findViewById(R.id.view_pager);
        for (int tab = 1; tab <= 4; tab++) {
            pager.beginFakeDrag();
            // The drag goes left by 60% of the width, more than half a page, so on release the
            // pager settles on the next page. The 500 ms lets that settle finish.
            pager.fakeDragBy(-pager.getWidth() * 0.6f);
            pager.endFakeDrag();
            AppDriver.pass(500);
            assertTab(list, tab);
        }
    }

    @Test
    public void backReturnsToTheHomeTabThenLeaves() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.imgSearch).performClick();
        AppDriver.settle();
        // From any tab other than Home, the first back returns to Home without finishing; only a
        // back on Home leaves.
        pressBack(list);
        assertTab(list, 0);
        assertFalse(list.isFinishing());
        pressBack(list);
        assertTrue(list.isFinishing());
    }

    @Test
    public void navigationButtonLeavesAfterItsAnimation() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        View button = list.findViewById(R.id.lout_navigation);
        assertTapLeavesAfterTheAnimation(list, button);
    }

    @Test
    public void menuOffersRateUsWhichOpensTheStorePage() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        list.findViewById(R.id.lout_menu_item).performClick();
        AppDriver.settle();
        ListView items = shownMenu(list);
        assertEquals(1, items.getAdapter().getCount());
        View item = items.getChildAt(0);
        assertEquals("Rate Us", ((TextView) item.findViewById(R.id.title)).getText().toString());
        // performItemClick is given the view, position and id as a real tap would pass them to the
        // item click listener.
        items.performItemClick(item, 0, items.getItemIdAtPosition(0));
        assertMarket(AppDriver.startedIntent());
    }

    /** The pager is on the tab, the title names it, and only its icon and line are marked. */
    private static void assertTab(Video_List list, int tab) {
        assertEquals(tab, ((ViewPager2) list.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(TITLES[tab], ((TextView) list.findViewById(R.id.txt_action_title)).getText().toString());
        for (int i = 0; i < 5; i++) {
            ImageView icon = list.findViewById(ICONS[i]);
            assertEquals(TITLES[i], i == tab ? MARKED[i] : UNMARKED[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Each tab line's background must be a ColorDrawable, otherwise the cast fails. Its
            // colour is compared with the resolved selected or unselected colour resource.
            int colour = ((ColorDrawable) list.findViewById(LINES[i]).getBackground()).getColor();
            assertEquals(TITLES[i], list.getColor(i == tab ? R.color.selected : R.color.unselected), colour);
        }
    }

    private Home_Activity home() {
        // setup() takes the activity through create, start and resume, so its views are attached
        // before the test uses them.
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        AppDriver.settle();
        return home;
    }

    /** Taps the view: its animation plays, and the screen stays until the animation has ended. */
    private static void assertTapLeavesAfterTheAnimation(Activity activity, View view) {
        // With the Choreographer paused, frames run only when playFrames moves the clock. The
        // checks then show the animation ends between 90 ms and 300 ms, and that finishing waits
        // for that end.
        ShadowChoreographer.setPaused(true);
        view.performClick();
        Animation jump = view.getAnimation();
        playFrames(90);
        assertTrue(jump.hasStarted());
        assertFalse(jump.hasEnded());
        assertFalse(activity.isFinishing());
        playFrames(210);
        assertTrue(jump.hasEnded());
        assertTrue(activity.isFinishing());
    }

    /** With the Choreographer paused, a frame runs on each step of the clock: step it frame by frame. */
    private static void playFrames(long millis) {
        // The loop rounds up to whole frames. If the frame delay were 16 ms, 90 ms would take 6
        // steps at t = 0, 16, 32, 48, 64 and 80, so 96 ms of clock.
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        for (long t = 0; t < millis; t += frame) {
            ShadowLooper.idleMainLooper(frame, TimeUnit.MILLISECONDS);
        }
    }

    /** Nothing starts within the second; then the app starts the given screen, which is followed. */
    private static <T extends Activity> T followAfterASecond(Class<T> type) {
        // Stepping 990 ms and then 10 more pins the delayed start to after 990 ms and no later
        // than 1000 ms.
        ShadowLooper.idleMainLooper(990, TimeUnit.MILLISECONDS);
        assertNull(AppDriver.startedIntent());
        AppDriver.pass(10);
        return AppDriver.follow(type);
    }

    private static void pressBack(Activity activity) {
        // Both halves of the key press are sent, because a back press completes on key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.settle();
    }

    /** The item list of the popup window shown last (androidx PopupMenu is not seen by ShadowPopupMenu). */
    private static ListView shownMenu(Activity activity) {
        // The popup is the last view added to the activity's window manager, so the list is
        // searched in that view.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return findList(windows.get(windows.size() - 1));
    }

    /**
     * Depth-first search in child order; it returns the first ListView found, or null if the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertMarket(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MARKET, intent.getDataString());
    }
}
