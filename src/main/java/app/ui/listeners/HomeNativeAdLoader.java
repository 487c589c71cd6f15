/*
 * When c receives an error, reveals the Home screen's Facebook container and loads a Facebook
 * native ad from the Fb_Home_Native_Ad placement string. HomeNativeAdListener renders the ad when
 * it arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.calrelio.application.gujarativideostatus_gujarati_status.activity.Home_Activity;

public class HomeNativeAdLoader extends h.d.b.b.a.c {
    public final Home_Activity activity;

    public HomeNativeAdLoader(Home_Activity context) {
        this.activity = context;
    }

    @Override
    public void c(h.d.b.b.a.l_2 error) {
        // Done before the load, so the container is visible while the ad loads.
        // HomeNativeAdListener shows the ad card only after a successful load.
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);

        // Instantiate a NativeAd object.
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.Fb_Home_Native_Ad));

        // Create a listener for loading the native ad.
        HomeNativeAdListener listener = new HomeNativeAdListener(activity, nativeAd);

        // Load the ad into the NativeAd object.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }
}
