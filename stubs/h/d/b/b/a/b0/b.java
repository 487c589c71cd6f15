// Stand-in for the Google Mobile Ads SDK (InterstitialAdLoadCallback, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a.b0;

import h.d.b.b.a.l_2;

public abstract class b {
    // Failed to load.
    public void a(l_2 error) {
    }

    // Loaded (never happens in the stand-in).
    public void b(Object ad) {
    }
}
