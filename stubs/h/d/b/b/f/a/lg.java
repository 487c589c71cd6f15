// Stand-in for the Google Mobile Ads SDK (internal wrapper of the native-ad-loaded listener, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import android.view.View;

public class lg {
    public lg(lg.a listener) {
    }

    // Never called by the stand-in: no native ad ever loads.
    public interface a {
        void a(View nativeAdView);
    }
}
