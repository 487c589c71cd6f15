// Stand-in for the Google Mobile Ads SDK (internal ad request mapper, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import android.content.Context;

public class lt2 {
    public static final lt2 a = new lt2();

    // Returns the request unchanged.
    public k1 a(Context context, k1 request) {
        return request;
    }
}
