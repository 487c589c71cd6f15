/*
 * Drives the player's download and share buttons and the list's download tab through AppDriver,
 * checking the file written, the database row, the progress dialog and the share intents.
 * setUpDevice resets library statics and prepares storage before each test. awaitDownload polls
 * the database, videoFile gives the expected file location, and assertSharesTheVideo checks each
 * outgoing send intent.
 */
package com.calrelio.application.gujarativideostatus_gujarati_status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_List;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import app.database.VideoDatabase;

@RunWith(RobolectricTestRunner.class)
public class DownloadShareTest {

    /**
     * The tests read and seed the database through this object: isDownloaded, getDownloadedVideos
     * and insertDownloadedVideo.
     */
    private final VideoDatabase database = new VideoDatabase(RuntimeEnvironment.getApplication());

    /**
     * The device as Android gives it to a new process: the libraries hold no state of an earlier
     * test, the providers the manifest declares are created (OkDownload's hands it the context),
     * and the public folders lie in the external storage, which has free space.
     */
    @Before
    public void setUpDevice() {
        // Clears FileProvider's static cache of path strategies so none built by an earlier test
        // is reused.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Dropping the singleton makes OkDownload build a new instance from the provider's context
        // below.
        ReflectionHelpers.setStaticField(OkDownload.class, "singleton", null);
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Registers 1000 blocks in total, 1000 free and 1000 available for the storage root, so a
        // free-space check finds room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
    }

    @Test
    public void downloadButtonDownloadsTheVideoRecordsItAndOffersItsShare() throws Exception {
        Video_Play_Activity player = PlayerTest.openPlayer();
        player.findViewById(R.id.download_share).performClick();
        AppDriver.pass(500);
        // Tapping download pauses the playing video before anything else.
        assertEquals(ShadowVideoView.PAUSE, shadowOf(Video_Play_Activity.videoView).getCurrentVideoState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One more second after the first dialog, the download dialog replaces it.
        AppDriver.pass(1000);
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        awaitDownload("1");
        // The saved file must match the server's clip byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/clip_a.mp4").toPath()), Files.readAllBytes(videoFile("1").toPath()));
        assertEquals("Sunset Drive", database.getDownloadedVideos().get(0).videoTitle);
        assertEquals("100%", ((TextView) download.findViewById(R.id.txt_percent)).getText().toString());

        View share = download.findViewById(R.id.rrr);
        // The share control is visible once the download reaches 100%.
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The chooser wraps the send intent in EXTRA_INTENT.
        assertSharesTheVideo(AppDriver.startedIntent().getParcelableExtra(Intent.EXTRA_INTENT), "1");
        // Sharing also dismisses the download dialog.
        assertFalse(download.isShowing());
    }

    @Test
    public void shareButtonOfAVideoNotDownloadedYetDownloadsItFirst() throws Exception {
        Video_Play_Activity player = PlayerTest.openPlayer();
        player.findViewById(R.id.fabshare).performClick();
        // 1500 ms covers both waits of the download test above: 500 ms to the first dialog and
        // then 1000 ms.
        AppDriver.pass(1500);
        Dialog download = ShadowDialog.getLatestDialog();
        awaitDownload("1");
        download.findViewById(R.id.rrr).performClick();
        Intent chooser = AppDriver.startedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesTheVideo(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "1");
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonsSendADownloadedVideoToTheirAppWhenInstalled() throws Exception {
        Video_Play_Activity player = PlayerTest.openPlayer();
        // Recording the download directly lets the share buttons skip downloading.
        database.insertDownloadedVideo("1", player.videoPath, player.imagePath, "1520", "310", "204", "Sunset Drive");
        // Each pair gives a target package and the toast shown when that package is missing, in
        // the same order as buttons.
        String[][] targets = {{"com.whatsapp", "Please Install WhtasApp"}, {"com.instagram.android", "Please Install Instagram"}, {"com.facebook.katana", "Please Install Facebook"}};
        int[] buttons = {R.id.whatsapp_share, R.id.instagram_share, R.id.facebook_share};
        for (int i = 0; i < buttons.length; i++) {
            player.findViewById(buttons[i]).performClick();
            AppDriver.pass(500);
            assertEquals(targets[i][1], ShadowToast.getTextOfLatestToast());
            // With the package missing, the toast is the only result and nothing is started.
            assertNull(AppDriver.startedIntent());

            PackageInfo app = new PackageInfo();
            app.packageName = targets[i][0];
            shadowOf(player.getPackageManager()).installPackage(app);
            player.findViewById(buttons[i]).performClick();
            AppDriver.pass(500);
            Intent sent = AppDriver.startedIntent();
            // Once the package is installed, the send goes straight to that package, with no
            // chooser.
            assertEquals(targets[i][0], sent.getPackage());
            assertSharesTheVideo(sent, "1");
        }

        // For a downloaded video, these two buttons open the chooser directly.
        for (int chooserButton : new int[]{R.id.fabshare, R.id.download_share}) {
            player.findViewById(chooserButton).performClick();
            AppDriver.pass(500);
            Intent chooser = AppDriver.startedIntent();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertSharesTheVideo(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "1");
        }
    }

    @Test
    public void downloadTabListsTheDownloadsOnEachResumeAndOpensThemInThePlayer() throws Exception {
        Video_List list = AppDriver.openVideoList(R.id.lout_romantic);
        // Switches the list to its download tab.
        list.findViewById(R.id.imgDown).performClick();
        AppDriver.settle();
        RecyclerView downloads = list.findViewById(R.id.recyclerview_download);
        assertEquals(0, downloads.getAdapter().getItemCount());

        database.insertDownloadedVideo("5", "http://x/media/clip_b.mp4", "http://x/media/thumb_purple.png", "7800", "640", "720", "Happy Birthday Song");
        // Only the pause-and-resume round trip shows the new row, so the tab reloads from the
        // database on resume.
        AppDriver.leaveAndReturn(list);
        assertEquals("Happy Birthday Song", AppDriver.rowText(downloads, 0, R.id.txt_title));

        AppDriver.tapRow(downloads, 0);
        Intent intent = AppDriver.startedIntent();
        // A tap on a downloaded row hands on its stored fields in the order AppDriver.extras reads
        // them.
        assertEquals(Arrays.asList("5", "http://x/media/clip_b.mp4", "http://x/media/thumb_purple.png", "Happy Birthday Song", "7800", "640", "720"), AppDriver.extras(intent));
        AppDriver.tapRow(downloads, 0);
        // A second tap on the same row waits for the ad dialog before opening the player.
        AppDriver.assertTapWaitsForTheAd("5");
    }

    private static File videoFile(String videoId) {
        // E.g. id "1" gives "Video Status/1VID.mp4" under the public downloads folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + videoId + "VID.mp4");
    }

    private void awaitDownload(String videoId) {
        // Each settle idles the looper 21 times with 20 sleeps of 25 ms, about 500 ms, so 200
        // rounds allow roughly 100 s.
        for (int i = 0; i < 200 && !database.isDownloaded(videoId); i++) {
            AppDriver.settle();
        }
        assertTrue("downloaded", database.isDownloaded(videoId));
    }

    /** ACTION_SEND of the video's file through the app's FileProvider, with the store link. */
    private static void assertSharesTheVideo(Intent sent, String videoId) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/*", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The FileProvider authority is the app's package name.
        assertEquals(packageName, stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Video Status/" + videoId + "VID.mp4"));
        assertEquals("https://play.google.com/store/apps/details?id=" + packageName, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
