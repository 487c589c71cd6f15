/*
 * Shares the current video to the target picked by shareType, and downloads the video first if the
 * activity's likeHelper does not report it as downloaded. If it is downloaded, the file in the
 * "Video Status" folder under public Downloads is wrapped in a FileProvider content URI and sent
 * with ACTION_SEND. Types 1, 3 and 6 send it to a fixed package, and types 4 and 5 go through a
 * chooser. If it is not downloaded, playback pauses, a progress dialog appears, and an okdownload
 * task writes the same file name, reporting to DownloadProgressListener. Each run ends by checking
 * mInterstitialAd and dismissing the activity's progressDialog.
 */
package app.ui.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.liulishuo.okdownload.DownloadTask;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import java.io.File;

import h.d.b.b.a.b0.a;

public final class DownloadShareRunnable implements Runnable
{
    public final Video_Play_Activity activity;
    /**
     * Picks the branch below. Types 1, 3 and 6 name a fixed package, and 4 and 5 open a chooser.
     * Any other value shares nothing when the file is downloaded, but it is still passed to the
     * download listener when it is not.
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
        // the rest of this method runs without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // Request code 1 is the code the activity will see in its permission result callback
            // for this request.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // The dialog is built on every run so that its ad views can be handed to the activity, but
        // it is shown only on the download path. setCancelable(false) keeps Back and outside taps
        // from closing it.
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);
        TextView percentText = dialog.findViewById(R.id.txt_percent);
        ProgressBar progressBar = dialog.findViewById(R.id.progressbarr);
        RelativeLayout layout = dialog.findViewById(R.id.rrr);
        LottieAnimationView lottieView = dialog.findViewById(R.id.lottiebg);
        // These three views from the dialog layout overwrite the activity's ad fields, so
        // loadNativeAd, which runs next, sees this dialog's views in those fields.
        activity.nativeAdLayout = dialog.findViewById(R.id.google_native_lay1);
        activity.adView_container = dialog.findViewById(R.id.ads_native);
        activity.nativeAdContainer = dialog.findViewById(R.id.facebook_native_lay1);
        activity.loadNativeAd();
        // videoId is the key for the downloaded check and also for the file name. For example, id
        // 42 maps to Video Status/42VID.mp4 inside Downloads.
        if (activity.likeHelper.isDownloaded(activity.videoId))
        {
            if (shareType == 1)
            {
                // If the package is missing, only a toast is shown, and nothing is shared or
                // downloaded.
                if (!activity.isPackageInstalled("com.whatsapp"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                    // The authority is the app's package name, so it must match a FileProvider
                    // declared with that authority. getUriForFile throws IllegalArgumentException
                    // for a file outside that provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Grants the receiving app read access to the content URI.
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
                // Type 4 lets the user pick any app that accepts video through the system chooser.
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
                // Type 5 uses the same chooser as type 4 and also shows a toast afterwards.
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
            // videoView is static on Video_Play_Activity, so the shared player is paused before
            // the dialog covers the screen.
            Video_Play_Activity.videoView.pause();
            // On this path loadNativeAd runs a second time, after the dialog views were assigned
            // above.
            activity.loadNativeAd();
            dialog.show();
            // The folder and fileName together give the same path that the share branches read
            // from.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status");
            String videoUrl = activity.videoPath;
            Uri folderUri = Uri.fromFile(folder);
            String fileName = activity.videoId + "VID.mp4";
            // setMinIntervalMillisCallbackProcess(16) limits progress callbacks to about one every
            // 16 ms. setPassIfAlreadyCompleted(false) makes okdownload fetch the file again even
            // when a completed copy exists.
            DownloadTask task = new DownloadTask.Builder(videoUrl, folderUri).setFilename(fileName).setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build();
            // Queued unless the same task is already queued or running.
            task.enqueue(new DownloadProgressListener(activity, progressBar, percentText, layout, lottieView, shareType, dialog));
        }
        // This runs on both paths. If mInterstitialAd is set, its d method is called with the
        // activity.
        a interstitialAd = activity.mInterstitialAd;
        if (interstitialAd != null)
        {
            interstitialAd.d(activity);
        }
        // progressDialog is dismissed without a null check, so it must already exist on the
        // activity when this runs.
        activity.progressDialog.dismiss();
    }
}
