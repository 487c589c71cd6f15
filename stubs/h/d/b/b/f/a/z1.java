// Stand-in for the Google Mobile Ads SDK (internal native AdLoader state, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

public class z1 {
    // The AdListener wrapper given to the builder; null for a fallback loader.
    public et2 adListener;
}
