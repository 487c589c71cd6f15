// Stand-in for the Google Mobile Ads SDK (internal ad request, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

public class k1 {
    public k1(j1 builder) {
    }
}
