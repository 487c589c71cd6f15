package app.ui;

import android.content.Intent;

/**
 * Delayed start for HomeVideoClickListener. It reaches HomeFragment through listener.fragment,
 * starts the player, then shows preloadedAd if set.
 */
public final class HomePlayRunnable implements Runnable {
    public final HomeFragment.ResponseListener listener;
    public final Intent intent;

    public HomePlayRunnable(HomeFragment.ResponseListener responseListener, Intent intent) {
        this.listener = responseListener;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // A user who left the screen meanwhile gets no player.
        if (!listener.fragment.isAdded()) {
            return;
        }
        listener.fragment.startActivity(intent);
        HomeFragment fragment = listener.fragment;
        h.d.b.b.a.b0.a preloadedAd = fragment.preloadedAd;
        if (preloadedAd != null) {
            preloadedAd.d(fragment.activity);
        }
        // Dismisses the dialog shown by HomeVideoClickListener, on both paths.
        listener.fragment.progressDialog.dismiss();
    }
}
