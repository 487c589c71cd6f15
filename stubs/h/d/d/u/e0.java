// Stand-in for the Firebase Cloud Messaging SDK (RemoteMessage, under the obfuscated name the app calls); not the real SDK.
package h.d.d.u;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class e0 {
    // The delivered bundle.
    public final Bundle j;

    public e0(Bundle bundle) {
        this.j = bundle != null ? bundle : new Bundle();
    }

    // The notification part, or null when the message has none.
    public e0.a l() {
        for (String key : j.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                String body = text("gcm.notification.body");
                if (body == null) {
                    body = text("gcm.n.body");
                }
                return new e0.a(body);
            }
        }
        return null;
    }

    // The data part: every key that is not a reserved one, with its value as a String.
    public Map<String, String> c() {
        Map<String, String> data = new HashMap<>();
        for (String key : j.keySet()) {
            if (key.equals("from") || key.equals("collapse_key") || key.equals("message_type")
                    || key.startsWith("google.") || key.startsWith("gcm.")) {
                continue;
            }
            String value = text(key);
            if (value != null) {
                data.put(key, value);
            }
        }
        return data;
    }

    @SuppressWarnings("deprecation")
    private String text(String key) {
        Object value = j.get(key);
        return value == null ? null : String.valueOf(value);
    }

    // RemoteMessage.Notification.
    public static class a {
        // The body.
        public final String a;

        public a(String body) {
            this.a = body;
        }
    }
}
