// Stand-in for the plugin bridge's plugin call: the page's options, and the answer to its callback.
package n1;

import org.json.JSONException;
import org.json.JSONObject;

public class u0_2 {
    private final h_2 a;
    private final String b;
    private final j0_2 c;

    u0_2(h_2 bridge, String callbackId, j0_2 options) {
        a = bridge;
        b = callbackId;
        c = options;
    }

    public String o(String key) {
        return c.isNull(key) ? null : c.optString(key);
    }

    public Boolean e(String key) {
        return c.isNull(key) ? null : c.optBoolean(key);
    }

    public j0_2 h() {
        return c;
    }

    public void x() {
        a.a(b, true, "data", new JSONObject());
    }

    public void s(String message) {
        u(message, null);
    }

    public void u(String message, String code) {
        try {
            a.a(b, false, "error", new JSONObject().put("message", message).putOpt("code", code));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
