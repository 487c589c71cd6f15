// Stand-in for the Google Mobile Ads SDK (internal logging helper, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a.y;

import android.util.Log;

public class a {
    private static final String TAG = "Ads";

    public static void G2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void t2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
