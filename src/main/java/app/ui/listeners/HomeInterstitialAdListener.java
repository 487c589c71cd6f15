/*
 * Subclass of k_2 bound to the home activity's InterstitialLoadCallback. a() asks the activity to
 * load an interstitial. b() turns to the activity's interstitialAd and shows it only if that ad
 * has already loaded. c() and d() do nothing.
 */
package app.ui.listeners;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

import h.d.b.b.a.a;
import h.d.b.b.a.k_2;

public class HomeInterstitialAdListener extends k_2 {
    public final Home_Activity.InterstitialLoadCallback owner;

    public HomeInterstitialAdListener(Home_Activity.InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.homeActivity.loadInterstitialAd();
    }

    @Override
    public void b(a e) {
        // show is skipped if no ad object exists or if it has not finished loading.
        if (owner.homeActivity.interstitialAd != null && owner.homeActivity.interstitialAd.isAdLoaded()) {
            owner.homeActivity.interstitialAd.show();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
