/*
 * Shares the current video through the system chooser once an animation ends.
 * FabShareClickListener installs it on activity.anim_jump. If likeHelper reports the video as
 * downloaded, the file from the "Video Status" folder in public Downloads is offered to any app
 * that accepts video. If not, control passes to Video_Play_Activity.pauseVideoAndPost with code 5.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import java.io.File;

public class ShareChooserAnimationListener implements Animation.AnimationListener
{
    public final Video_Play_Activity activity;

    public ShareChooserAnimationListener(Video_Play_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        if (activity.likeHelper.isDownloaded(String.valueOf(activity.videoId)))
        {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
        else
        {
            // Code 5 is the chooser type in DownloadShareRunnable, which also shows a completion
            // toast.
            Video_Play_Activity.pauseVideoAndPost(activity, 5);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
