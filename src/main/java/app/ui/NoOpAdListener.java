/*
 * Audience Network interstitial listener whose callbacks all have empty bodies; TrendingFragment
 * passes it when loading its fallback interstitial. The constructor ignores its fragment argument,
 * so load and display events are not acted on here.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class NoOpAdListener implements InterstitialAdListener {
    public NoOpAdListener(TrendingFragment trendingFragment) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
