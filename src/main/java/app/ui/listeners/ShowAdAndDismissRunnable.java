/*
 * Runnable that queues video setup on the player's videoLayout and, if mInterstitialAd is set,
 * hands the activity to its d. It then dismisses the player's progress dialog.
 */
package app.ui.listeners;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.VideoPlayClickHandler;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import h.d.b.b.a.b0.a;

public final class ShowAdAndDismissRunnable implements Runnable {
    public final VideoPlayClickHandler playerActivityOwner;

    public ShowAdAndDismissRunnable(VideoPlayClickHandler playerActivityOwner) {
        this.playerActivityOwner = playerActivityOwner;
    }

    @Override
    public final void run() {
        Video_Play_Activity playerActivity = playerActivityOwner.activity;
        // post queues VideoSetupRunnable with the activity's current videoPath instead of running
        // it here, so setup happens on a later pass of the view's message queue.
        playerActivity.videoLayout.post(new VideoSetupRunnable(playerActivity, playerActivity.videoPath));
        a interstitialAd = playerActivity.mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(playerActivity);
        }
        // Dismissed on every run, whether or not an interstitial was present.
        playerActivityOwner.activity.progressDialog.dismiss();
    }
}
