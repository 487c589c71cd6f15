// Stand-in for the Google Mobile Ads SDK (NativeAdOptions and its Builder, under the obfuscated names the app calls); not the real SDK.
package h.d.b.b.a.w;

public class d {
    public d(d.a builder) {
    }

    public static class a {
    }
}
