// Stand-in for the Google Mobile Ads SDK (InterstitialAd, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h.d.b.b.a.f_2;
import h.d.b.b.a.k_2;
import h.d.b.b.a.l_2;

public abstract class a {

    // Load: always "no fill", reported on the main looper after this call returns.
    public static void a(Context context, String adUnitId, f_2 request, final b callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new l_2()));
    }

    // Sets the full screen content callback.
    public abstract void b(k_2 callback);

    // Shows the ad.
    public abstract void d(Activity activity);
}
