// Stand-in for the Google Mobile Ads SDK (internal native AdLoader builder, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import android.os.RemoteException;

public class q {
    public et2 adListener;

    // Adds the native-ad-loaded listener, which the stand-in never calls.
    public void Y1(lg listener) throws RemoteException {
    }

    // Sets the AdListener.
    public void o0(et2 listener) throws RemoteException {
        this.adListener = listener;
    }

    // Sets the native ad options.
    public void E2(i5 options) throws RemoteException {
    }

    // Builds the loader.
    public y1 b() throws RemoteException {
        z1 holder = new z1();
        holder.adListener = adListener;
        return new y1(holder);
    }
}
