// Stand-in for Capacitor's plugin call: the page's options, and the answer to its callback.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginCall {
    private final Bridge bridge;
    private final String callbackId;
    private final JSObject data;

    PluginCall(Bridge bridge, String callbackId, JSObject data) {
        this.bridge = bridge;
        this.callbackId = callbackId;
        this.data = data;
    }

    public String getString(String name) {
        return data.isNull(name) ? null : data.optString(name);
    }

    public Boolean getBoolean(String name) {
        // A value that is present but not a boolean gives false in this stub, whereas Capacitor
        // returns null.
        return data.isNull(name) ? null : data.optBoolean(name);
    }

    public JSObject getData() {
        return data;
    }

    public void resolve() {
        bridge.sendResult(callbackId, true, "data", new JSONObject());
    }

    public void reject(String msg) {
        reject(msg, null);
    }

    public void reject(String msg, String code) {
        try {
            bridge.sendResult(callbackId, false, "error", new JSONObject().put("message", msg).putOpt("code", code));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
