// Stand-in for the Google Mobile Ads SDK (AdListener, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

public abstract class c {
    public void b() {
    }

    // Called when an ad fails to load.
    public void c(l_2 error) {
    }

    public void f() {
    }

    public void g() {
    }

    public void z() {
    }
}
