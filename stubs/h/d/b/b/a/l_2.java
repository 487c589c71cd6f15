// Stand-in for the Google Mobile Ads SDK (LoadAdError, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

public class l_2 extends a {
}
