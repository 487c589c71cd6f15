/*
 * Shares the current video once an animation ends. If likeHelper reports the video as downloaded,
 * the file from the "Video Status" folder in public Downloads is sent with ACTION_SEND straight to
 * one hard-coded package. If that package is not installed, a toast appears instead. If the video
 * is not downloaded, control passes to Video_Play_Activity.pauseVideoAndPost with code 6.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import java.io.File;

public class FacebookShareAnimationListener implements Animation.AnimationListener
{
    public final Video_Play_Activity activity;

    public FacebookShareAnimationListener(Video_Play_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    /**
     * The share starts only after the animation has finished, because the start and repeat
     * callbacks do nothing.
     */
    @Override
    public void onAnimationEnd(Animation animation)
    {
        if (activity.likeHelper.isDownloaded(String.valueOf(activity.videoId)))
        {
            if (activity.isPackageInstalled("com.facebook.katana"))
            {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants the receiving app read access to the FileProvider URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                shareIntent.setPackage("com.facebook.katana");
                activity.startActivity(shareIntent);
            }
            else
            {
                Toast.makeText(activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // Code 6 is the value that DownloadShareRunnable treats as this same target package.
            Video_Play_Activity.pauseVideoAndPost(activity, 6);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
