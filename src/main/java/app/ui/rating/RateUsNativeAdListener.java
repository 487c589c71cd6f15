package app.ui.rating;

import android.view.View;

import app.ui.listeners.HomeNativeCardListener;
import h.d.b.b.f.a.lg;

/**
 * Shows the dialog's Google native ad in its card once the ad loads.
 */
public class RateUsNativeAdListener implements lg.a {
    public final RateUsHelper helper;

    public RateUsNativeAdListener(RateUsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(View nativeAdView) {
        HomeNativeCardListener.showNativeAd(helper.nativeAdCard, helper.googleNativeLayout, nativeAdView);
    }
}
