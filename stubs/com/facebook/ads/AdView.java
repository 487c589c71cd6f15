// Stand-in for the Facebook Audience Network SDK (AdView, the banner view); not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// An empty container: no banner is ever shown in it.
public class AdView extends FrameLayout {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    // No listener is attached, so a "no fill" has nobody to tell: nothing happens.
    public void loadAd() {
    }
}
