// Stand-in for the Google Mobile Ads SDK (internal mediation adapter creator, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

public class hd {
}
