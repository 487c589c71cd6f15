// Stand-in for the Google Mobile Ads SDK (internal ad request, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.f.a;

import java.util.HashSet;

public class k1 {
    public final HashSet<String> testDeviceIds;

    public k1(j1 builder) {
        this.testDeviceIds = new HashSet<>(builder.d);
    }
}
