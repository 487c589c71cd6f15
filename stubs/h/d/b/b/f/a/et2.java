// Stand-in for the Google Mobile Ads SDK (internal wrapper of an AdListener, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import h.d.b.b.a.c;

public class et2 {
    public final c listener;

    public et2(c listener) {
        this.listener = listener;
    }
}
