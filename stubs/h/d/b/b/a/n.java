// Stand-in for the Google Mobile Ads SDK (MobileAds initialisation and a null-check helper, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class n {

    private static final InitializationStatus STATUS = new InitializationStatus() {
    };

    // Initialise: nothing to set up; the listener hears about it on the main looper.
    public static void l(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
    }

    // Throws NullPointerException(message) when object is null.
    public static void h(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
