/*
 * Receives okdownload events for one video download and shows them in the player's dialog views.
 * Only progress and taskEnd act; the other DownloadListener4 callbacks are empty. progress turns
 * the byte offset into a whole percent for the bar and label. taskEnd either closes the dialog or
 * finishes the views, stores the video through the activity's likeHelper and wires the share
 * container.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;

import java.util.List;
import java.util.Map;

/**
 * Holds the player's download views and dialog: progress fills the bar and the percent text, and a
 * completed download is recorded and offers the share that shareType names.
 */
public class DownloadProgressListener extends DownloadListener4 {

    public final Video_Play_Activity activity;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final RelativeLayout container;
    public final LottieAnimationView animationView;
    /**
     * Passed unchanged to ShareClickListener once the download completes.
     */
    public final int shareType;
    /**
     * Dismissed when the download ends with any cause other than COMPLETED, and also handed to
     * ShareClickListener on success.
     */
    public final Dialog dialog;
    public long elapsedTime;
    public String sourceUrl;

    public DownloadProgressListener(Video_Play_Activity activity, ProgressBar progressBar, TextView statusText, RelativeLayout container, LottieAnimationView animationView, int shareType, Dialog dialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.container = container;
        this.animationView = animationView;
        this.shareType = shareType;
        this.dialog = dialog;
    }

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void connectStart(DownloadTask task, int level, Map<String, List<String>> headers) {
    }

    @Override
    public void connectEnd(DownloadTask task, int userData, int fileFd, Map<String, List<String>> map) {
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4Assist.Listener4Model model) {
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset) {
        BreakpointInfo info = task.getInfo();
        // A missing BreakpointInfo leaves total at 0, and so does a reported length of 0. The next
        // line maps any total that is not above 0 to 0% instead of dividing by it.
        long total = info == null ? 0 : info.getTotalLength();
        // Integer division rounds down. For 512 of 2048 bytes this gives 51200 / 2048 = 25, and
        // for 2047 of 2048 bytes it gives 99. The label reads 100 only when every byte has
        // arrived.
        int percent = total > 0 ? (int) (currentOffset * 100 / total) : 0;
        progressBar.setProgress(percent);
        statusText.setText(percent + "%");
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener4Assist.Listener4Model model) {
        // Errors, cancels and every other non-COMPLETED cause just close the dialog. Nothing is
        // recorded and the share container stays hidden.
        if (cause != EndCause.COMPLETED) {
            dialog.dismiss();
            return;
        }
        // Set explicitly because the last progress call may have rounded down below 100.
        progressBar.setProgress(100);
        statusText.setText("100%");
        // The record is built from the activity's current video fields, so those fields must still
        // describe this video when the task ends.
        activity.likeHelper.insertDownloadedVideo(activity.videoId, activity.videoPath, activity.imagePath, activity.viewCountText, activity.downloadCountText, activity.videoLiked, activity.videoTitle);
        container.setVisibility(View.VISIBLE);
        // The container becomes visible and clickable only on this success path.
        container.setOnClickListener(new ShareClickListener(this, shareType, dialog));
    }
}
