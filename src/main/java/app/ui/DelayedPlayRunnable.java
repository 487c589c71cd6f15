package app.ui;

import android.content.Intent;

/**
 * Delayed start for FragmentItemClickListener: it opens the player, then shows preloadedAd if set.
 */
public final class DelayedPlayRunnable implements Runnable {

    public final DownloadFragment fragment;
    public final Intent intent;

    // pass instance to the constructor
    public DelayedPlayRunnable(DownloadFragment activity, Intent i) {
        fragment = activity;
        intent = i;
    }

    @Override
    public void run() {
        // A user who left the screen meanwhile gets no player.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.startActivity(intent);

        if (fragment.preloadedAd != null) {
            fragment.preloadedAd.d(fragment.activity); // show the preloaded ad
        }

        // Runs on both paths, so the dialog never stays open after the start.
        fragment.progressDialog.dismiss();
    }
}
