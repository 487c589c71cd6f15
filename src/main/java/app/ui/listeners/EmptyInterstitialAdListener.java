/*
 * Interstitial ad listener whose callbacks all do nothing, and whose constructor ignores its
 * Category argument. An ad given this listener loads and shows without the app reacting to
 * display, dismissal, errors, clicks or impressions.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

public class EmptyInterstitialAdListener implements InterstitialAdListener {

    public EmptyInterstitialAdListener(Category context) {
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
