// Stand-in for the Google Mobile Ads SDK (AdView, the banner view); not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h.d.b.b.a.c;
import h.d.b.b.a.f_2;
import h.d.b.b.a.l_2;

// An empty container: no banner is ever shown in it.
public class AdView extends FrameLayout {
    public c adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c listener) {
        this.adListener = listener;
    }

    // loadAd: always "no fill", reported on the main looper after this call returns.
    public void a(f_2 request) {
        final c listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.c(new l_2()));
    }
}
