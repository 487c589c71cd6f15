// Stand-in for the Google Mobile Ads SDK (FullScreenContentCallback, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

public abstract class k_2 {
    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b(a error) {
    }

    // Shown.
    public void c() {
    }

    // Impression.
    public void d() {
    }
}
