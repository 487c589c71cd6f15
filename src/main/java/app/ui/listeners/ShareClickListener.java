/*
 * Shares the downloaded status video when a dialog button is clicked, then closes the dialog. The
 * action code picks the target: 1, 3 and 6 send straight to WhatsApp, Instagram and Facebook after
 * checking the app is installed, while 4 and 5 go through the system chooser. Each branch builds
 * the same ACTION_SEND intent for the video file, exposed through a FileProvider, and adds a Play
 * Store link as text. Any other code shares nothing but still dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity that holds videoId and isPackageInstalled.
     */
    public final DownloadProgressListener owner;
    /**
     * Share target code; only 1, 3, 4, 5 and 6 lead to a share.
     */
    public final int action;
    public final Dialog dialog;

    public ShareClickListener(DownloadProgressListener owner, int action, Dialog dialog) {
        this.owner = owner;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        File videoFile;
        Uri videoUri;
        Intent shareIntent;

        if (action == 1) {
            // The install check comes before setPackage, because an intent restricted to a missing
            // package makes startActivity throw ActivityNotFoundException.
            if (!owner.activity.isPackageInstalled("com.whatsapp")) {
                Toast.makeText(owner.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            } else {
                // The name is videoId followed by "VID.mp4" with no separator, so videoId 42 gives
                // "Video Status/42VID.mp4" under the public Downloads directory. This method does
                // not check that the file exists.
                videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + owner.activity.videoId + "VID.mp4");
                // The authority is the app's package name. getUriForFile throws
                // IllegalArgumentException unless a provider declared with that authority covers
                // this directory.
                videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), videoFile);
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                // Without this grant, the receiving app could not read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
                // Restricting the intent to WhatsApp's package skips the chooser and sends
                // directly to that app.
                shareIntent.setPackage("com.whatsapp");
                owner.activity.startActivity(shareIntent);
            }
        } else if (action == 3) {
            // Instagram gets the same install check as WhatsApp, so a missing app shows a toast
            // instead of throwing.
            if (!owner.activity.isPackageInstalled("com.instagram.android")) {
                Toast.makeText(owner.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            } else {
                videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + owner.activity.videoId + "VID.mp4");
                videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), videoFile);
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
                shareIntent.setPackage("com.instagram.android");
                owner.activity.startActivity(shareIntent);
            }
        } else if (action == 4) {
            videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + owner.activity.videoId + "VID.mp4");
            videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), videoFile);
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
            owner.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (action == 5) {
            videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + owner.activity.videoId + "VID.mp4");
            videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), videoFile);
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
            owner.activity.startActivity(Intent.createChooser(shareIntent, "Share via"));

            // Action 5 shares exactly as 4 does, then shows this toast as soon as the chooser is
            // launched.
            Toast.makeText(owner.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
        } else if (action == 6) {
            // Facebook's package is checked before the direct share, as for the other named apps.
            if (!owner.activity.isPackageInstalled("com.facebook.katana")) {
                Toast.makeText(owner.activity.getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
            } else {
                videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + owner.activity.videoId + "VID.mp4");
                videoUri = FileProvider.getUriForFile(owner.activity.getApplicationContext(), owner.activity.getPackageName(), videoFile);
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
                shareIntent.setPackage("com.facebook.katana");
                owner.activity.startActivity(shareIntent);
            }
        }

        // Reached after every branch that does not throw, including the not-installed toasts and
        // unknown codes, so the dialog closes in each of those cases.
        dialog.dismiss();
    }
}
