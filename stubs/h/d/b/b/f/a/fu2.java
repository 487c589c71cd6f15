// Stand-in for the Google Mobile Ads SDK (internal factory for the native AdLoader builder, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import android.content.Context;

public class fu2 {
    public fu2(iu2 clientApi, Context context, String adUnitId, hd adapterCreator) {
    }

    // Returns a new builder (q) for this ad unit.
    public Object d(Context context, boolean flag) {
        return new q();
    }
}
