/*
 * When c is called with an error, shows the Category screen's Facebook container and starts
 * loading a Facebook native ad. Its placement comes from the S_Home_Native_Ad string resource, and
 * CategoryNativeAdListener renders it.
 */
package app.ui.listeners;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Category;

public class CategoryNativeAdLoader extends h.d.b.b.a.c {
    public final Category category;

    public CategoryNativeAdLoader(Category activity) {
        this.category = activity;
    }

    @Override
    public void c(h.d.b.b.a.l_2 error) {
        // The container becomes visible before the load starts; the ad card itself is shown only
        // once CategoryNativeAdListener gets a loaded ad.
        category.facebookNativeLayout.setVisibility(View.VISIBLE);

        // Instantiate a NativeAd object.
        NativeAd nativeAd = new NativeAd(category, category.getString(R.string.S_Home_Native_Ad));

        // Create a listener for loading the native ad.
        CategoryNativeAdListener listener = new CategoryNativeAdListener(category, nativeAd);

        // Load the ad into the NativeAd object.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }
}
