package app.ui.listeners;

import android.view.View;

import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

import h.d.b.b.f.a.lg;

/**
 * Shows the Category screen's Google native ad in its card once the ad loads.
 */
public class CategoryNativeListener implements lg.a {
    public final Category category;

    public CategoryNativeListener(Category category) {
        this.category = category;
    }

    @Override
    public void a(View nativeAdView) {
        HomeNativeCardListener.showNativeAd(category.adsNativeCard, category.googleNativeLayout, nativeAdView);
    }
}
