// Stand-in for the Google Mobile Ads SDK (internal wrapper of NativeAdOptions, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import h.d.b.b.a.w.d;

public class i5 {
    public i5(d options) {
    }
}
