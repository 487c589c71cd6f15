/*
 * Reaches the Category screen's interstitialAd through the held listener. b shows that ad when it
 * exists and has loaded, a asks the category to load a new one, and c and d do nothing.
 */
package app.ui.listeners;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

public class InterstitialAdCallback extends h.d.b.b.a.k_2 {
    public final Category.InterstitialListener listener;

    public InterstitialAdCallback(Category.InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(h.d.b.b.a.a error) {
        // Both checks keep show from running on an ad that was never created or has not finished
        // loading.
        if (listener.category.interstitialAd != null && listener.category.interstitialAd.isAdLoaded()) {
            listener.category.interstitialAd.show();
        }
    }

    @Override
    public void a() {
        listener.category.loadInterstitialAd();
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
