// Stand-in for Capacitor's plugin base: the activity, and events to the page's listeners.
package com.getcapacitor;

import android.app.Activity;

public class Plugin {
    Bridge bridge;
    String name;

    public Activity getActivity() {
        return bridge.activity;
    }

    public void notifyListeners(String eventName, JSObject data) {
        bridge.sendEvent(name, eventName, data);
    }
}
