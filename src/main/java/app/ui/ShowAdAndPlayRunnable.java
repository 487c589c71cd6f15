/*
 * Delayed task that VideoClickListener posts for a DownloadFragment. If the fragment is still
 * added, it starts the player, passes the activity to the fragment's preloadedAd when one is set,
 * and dismisses the progress dialog the listener showed.
 */
package app.ui;

import android.content.Intent;

public final class ShowAdAndPlayRunnable implements Runnable {
    public final DownloadFragment fragment;
    public final Intent intent;

    public ShowAdAndPlayRunnable(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // A user who left the screen meanwhile gets no player.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.startActivity(intent);
        h.d.b.b.a.b0.a preloadedAd = fragment.preloadedAd;
        if (preloadedAd != null) {
            preloadedAd.d(fragment.activity);
        }
        // Runs last so the dialog stays up until the player has been started.
        fragment.progressDialog.dismiss();
    }
}
