// Stand-in for the Google Mobile Ads SDK (AdLoader, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

import android.content.Context;

import h.d.b.b.f.a.lt2;
import h.d.b.b.f.a.y1;

public class e {
    public final lt2 a;
    public final Context b;
    public final y1 c;

    public e(Context context, y1 loader, lt2 requestMapper) {
        this.a = requestMapper;
        this.b = context;
        this.c = loader;
    }
}
