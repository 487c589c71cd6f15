// Stand-in for the Facebook Audience Network SDK (AudienceNetworkAds); not the real SDK.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    // Nothing to set up.
    public static void initialize(Context context) {
    }
}
