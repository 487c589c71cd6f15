package app.ui;

import android.content.Intent;

/**
 * Runs after the delay. It hands over the intent, then calls d on preloadedAd if one is present,
 * then closes the progress dialog.
 */
public final class DelayedPlayTask implements Runnable {
    public final TrendingCallback holder;
    public final Intent intent;

    @Override
    public final void run() {
        this.holder.fragment.W(this.intent);
        TrendingFragment fragment = this.holder.fragment;
        h.d.b.b.a.b0.a preloadedAd = fragment.preloadedAd;
        // preloadedAd is null after a failed load. The video still plays, just without an ad.
        if (preloadedAd != null) {
            preloadedAd.d(fragment.activity);
        }
        this.holder.fragment.progressDialog.dismiss();
    }

    public DelayedPlayTask(TrendingCallback holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }
}
