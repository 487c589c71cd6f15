/*
 * Subclass of k_2 tied to the player's InterstitialLoadCallback. a() has the activity load another
 * interstitial. b() turns to the activity's interstitialAd and shows it only if that ad is already
 * loaded. c() and d() are empty.
 */
package app.ui.listeners;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import h.d.b.b.a.a;
import h.d.b.b.a.k_2;

public class VideoPlayInterstitialListener extends k_2 {
    public final Video_Play_Activity.InterstitialLoadCallback owner;

    public VideoPlayInterstitialListener(Video_Play_Activity.InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a() {
        Video_Play_Activity.InterstitialLoadCallback loadCallback = this.owner;
        // Goes through the callback's playerActivity, so the request lands on the activity that
        // owns this callback.
        loadCallback.playerActivity.loadGoogleInterstitialAd();
    }

    @Override
    public void b(a e) {
        // Both checks guard show: no call happens when the ad object is absent or still loading.
        if (owner.playerActivity.interstitialAd != null && owner.playerActivity.interstitialAd.isAdLoaded()) {
            owner.playerActivity.interstitialAd.show();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
