// Stand-in for the Google Mobile Ads SDK (internal native AdLoader, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import h.d.b.b.a.c;
import h.d.b.b.a.l_2;

public class y1 {
    public final z1 state;

    public y1(z1 state) {
        this.state = state;
    }

    // Loads ads: always "no fill", reported on the main looper after this call returns.
    public void c1(k1 request, int count) throws RemoteException {
        if (state == null || state.adListener == null || state.adListener.listener == null) {
            return;
        }
        final c listener = state.adListener.listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.c(new l_2()));
    }
}
