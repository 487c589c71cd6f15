package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Video_Play_Activity;

import h.d.b.b.f.a.lg;

/**
 * Shows the player's Google native ad in the download dialog's card once the ad loads.
 */
public class NativeAdLoadListener implements lg.a {
    public final Video_Play_Activity activity;

    public NativeAdLoadListener(Video_Play_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View nativeAdView) {
        HomeNativeCardListener.showNativeAd(activity.adView_container, activity.nativeAdLayout, nativeAdView);
    }
}
