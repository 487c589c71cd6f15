// Stand-in for the Facebook Audience Network SDK (AdView, the banner view); not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// An empty container: no banner is ever shown in it.
public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // No listener is attached, so a "no fill" has nobody to tell: nothing happens.
    public void loadAd() {
    }
}
