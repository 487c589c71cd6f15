// Stand-in for the Google Mobile Ads SDK (internal singleton holding the client API, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

public class ku2 {
    public static final ku2 g = new ku2();

    public final iu2 b = new iu2();
}
