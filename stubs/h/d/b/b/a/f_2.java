// Stand-in for the Google Mobile Ads SDK (AdRequest and its Builder, under the obfuscated names the app calls); not the real SDK.
package h.d.b.b.a;

public class f_2 {
    public f_2(f_2.a builder) {
    }

    public static class a {
    }
}
