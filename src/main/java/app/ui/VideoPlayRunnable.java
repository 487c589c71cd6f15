/*
 * Delayed task that VideoListClickListener posts for a FavouriteFragment. If the fragment is still
 * added, it starts the player, passes the activity to the fragment's preloadedAd when set, and
 * then dismisses the progress dialog the listener showed.
 */
package app.ui;

import android.content.Intent;

public final class VideoPlayRunnable implements Runnable {
    public final FavouriteFragment fragment;
    public final Intent intent;

    public VideoPlayRunnable(FavouriteFragment fragment, Intent intent) {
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
        // Dismissed only after the player start, so the dialog covers the whole delayed path.
        fragment.progressDialog.dismiss();
    }
}
