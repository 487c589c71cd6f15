// Stand-in for the Google Mobile Ads SDK (internal ad request builder, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import java.util.HashSet;

public class j1 {
    // Test device ids.
    public final HashSet<String> d = new HashSet<>();
}
