// Stand-in for the Google Mobile Ads SDK (AdError, under the obfuscated name the app calls); not the real SDK.
package h.d.b.b.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
