/*
 * Listens for the rate-us dialog's Google native ad and, when c reports a failure, falls back to a
 * Facebook native ad. It also acts as that ad's NativeAdListener: c shows facebookNativeLayout,
 * creates the NativeAd and loads it with this object as the listener. onAdLoaded then inflates
 * fb_native_ad_unit into that layout and fills the title and body. The RateUsHelper views must be
 * set before these events arrive. The other Facebook callbacks are empty, so a Facebook error
 * leaves the layout visible but empty.
 */
package app.ui.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrelio.application.gujarativideostatus_gujarati_status.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.Collections;

/**
 * When the dialog's Google native ad fails, loads a Facebook native ad into the dialog instead.
 */
public class RateUsAdListener extends h.d.b.b.a.c implements NativeAdListener {
    public final RateUsHelper helper;
    /**
     * Set only in c, and onAdLoaded can only come from the load started there, so it is non-null
     * when read.
     */
    public NativeAd nativeAd;

    public RateUsAdListener(RateUsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void c(h.d.b.b.a.l_2 error) {
        helper.facebookNativeLayout.setVisibility(View.VISIBLE);
        nativeAd = new NativeAd(helper.activity, helper.activity.getString(R.string.Fb_Home_Native_Ad));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        helper.nativeAdCard.setVisibility(View.VISIBLE);
        // Passing false inflates with the layout's parameters but leaves the view unattached, so
        // addView on the next line is the only attach.
        View adView = LayoutInflater.from(helper.activity).inflate(R.layout.fb_native_ad_unit, helper.facebookNativeLayout, false);
        helper.facebookNativeLayout.addView(adView);
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        // The whole unit is the single clickable view. The media and icon views are handed to the
        // SDK to fill.
        nativeAd.registerViewForInteraction(adView, adView.findViewById(R.id.native_ad_media), adView.findViewById(R.id.native_ad_icon), Collections.singletonList(adView));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
