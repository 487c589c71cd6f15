/*
 * Facebook InterstitialAdListener for the video player in which every callback is empty. Loading,
 * showing, clicking or failing an ad with it triggers nothing in the app.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

public class EmptyVideoPlayInterstitialAdListener implements InterstitialAdListener {

    /**
     * The activity argument is accepted but not kept.
     */
    public EmptyVideoPlayInterstitialAdListener(Video_Play_Activity activity) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
