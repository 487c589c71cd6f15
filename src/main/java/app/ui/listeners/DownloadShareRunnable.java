package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import java.io.File;
import java.util.Collections;

/**
 * If the current video is already saved, this shares it to the target chosen by shareType.
 * Otherwise it shows a progress dialog and queues the video's download.
 */
public final class DownloadShareRunnable implements Runnable
{
    public final Video_Play_Activity activity;
    /**
     * Saved-branch values: 1 is WhatsApp, 3 is Instagram, 4 and 5 open the chooser (5 also shows a
     * toast), and 6 is Facebook. Any other value shares nothing.
     */
    public final int shareType;

    public DownloadShareRunnable(Video_Play_Activity activity, int shareType)
    {
        this.activity = activity;
        this.shareType = shareType;
    }

    @Override
    public final void run()
    {
        // Below API 23 the permission is granted at install time. The request is asynchronous, so
        // the rest of this method runs without waiting for the answer; 0 means granted.
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0)
        {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        // The dialog and its ad views are built on every run, even when the video is saved and the
        // dialog is never shown.
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);
        TextView percentText = (TextView) dialog.findViewById(R.id.txt_percent);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbarr);
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rrr);
        LottieAnimationView lottieView = (LottieAnimationView) dialog.findViewById(R.id.lottiebg);
        // The activity's native ad containers are pointed at this dialog's views before
        // loadNativeAd is called.
        activity.googleNativeLayout = (FrameLayout) dialog.findViewById(R.id.google_native_lay1);
        activity.adsNativeCard = (CardView) dialog.findViewById(R.id.ads_native);
        activity.facebookNativeLayout = (NativeAdLayout) dialog.findViewById(R.id.facebook_native_lay1);
        activity.loadNativeAd();
        if (activity.likeHelper.isVideoSaved(activity.videoId))
        {
            if (shareType == 1)
            {
                if (!activity.isPackageInstalled("com.whatsapp"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // This path must match fileName and folder in the download branch below, or
                    // the share finds no file.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // This flag lets the receiving app read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    shareIntent.setPackage("com.whatsapp");
                    activity.startActivity(shareIntent);
                }
            }
            else if (shareType == 3)
            {
                if (!activity.isPackageInstalled("com.instagram.android"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    shareIntent.setPackage("com.instagram.android");
                    activity.startActivity(shareIntent);
                }
            }
            else if (shareType == 4)
            {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
            else if (shareType == 5)
            {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                // The toast appears right after the chooser is launched.
                Toast.makeText(activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
            }
            else if (shareType == 6)
            {
                if (!activity.isPackageInstalled("com.facebook.katana"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    shareIntent.setPackage("com.facebook.katana");
                    activity.startActivity(shareIntent);
                }
            }
        }
        else
        {
            // The video is paused before the progress dialog appears. setCancelable(false) above
            // means the user cannot dismiss the dialog.
            Video_Play_Activity.videoView.pause();
            activity.loadNativeAd();
            dialog.show();
            // The download target is Downloads/Video Status/<videoId>VID.mp4, the same path the
            // share branches read.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status");
            String videoUrl = activity.videoUrl;
            Uri folderUri = Uri.fromFile(folder);
            String fileName = activity.videoId + "VID.mp4";
            h.f.a.c task = new h.f.a.c(videoUrl, folderUri, 0, 4096, 16384, 65536, 2000, true, 16, null, fileName, false, false, null, null, null);
            task.z = new DownloadProgressListener(activity, progressBar, percentText, layout, lottieView, shareType, dialog);
            // Queue the download unless it is already completed or already queued/running.
            h.f.a.g.h.b dispatcher = h.f.a.d.a().a_4;
            // The counter is raised before taking the lock and lowered after releasing it,
            // bracketing the enqueue attempt.
            dispatcher.h_3.incrementAndGet();
            synchronized (dispatcher)
            {
                String logMessage = "enqueueLocked for single task: " + task;
                if (!dispatcher.c(task) && !dispatcher.d(task, dispatcher.b, null, null) && !dispatcher.d(task, dispatcher.c, null, null) && !dispatcher.d(task, dispatcher.d_3, null, null))
                {
                    // The size is recorded first, so the sort runs only when a(task) actually grew
                    // b.
                    int size = dispatcher.b.size();
                    dispatcher.a(task);
                    if (size != dispatcher.b.size())
                    {
                        // Sorting requires b's elements to be mutually comparable, and keeps b
                        // ordered after the insert.
                        Collections.sort(dispatcher.b);
                    }
                }
            }
            dispatcher.h_3.decrementAndGet();
        }
        // Runs on both branches: after a share, or after the download is queued.
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null)
        {
            interstitialAd.show(activity);
        }
        activity.adLoadingDialog.dismiss();
    }
}
