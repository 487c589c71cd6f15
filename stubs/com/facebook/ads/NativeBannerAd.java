// Stand-in for the Facebook Audience Network SDK (NativeBannerAd); not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

// Loads and answers like NativeAd; only its view registration differs.
public class NativeBannerAd extends NativeAd {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}
