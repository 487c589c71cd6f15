// Stand-in for the Google Mobile Ads SDK (AdError, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

public class a {
}
