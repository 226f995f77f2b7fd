// Stand-in for Capacitor's bridge: the web view, its plugins, the page's plugin calls and the
// messages that answer them.
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.getcapacitor.annotation.CapacitorPlugin;

import host.AppHost;
import host.RequestHandler;

public class Bridge implements AppHost {
    public static final String ORIGIN = "https://localhost";
    public static final String INTERFACE = "androidBridge";
    public static final String TAG = "Bridge";

    final Activity activity;
    private final WebView webView;
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final RequestHandler requestHandler;
    private final Handler handler = new Handler(Looper.getMainLooper());

    Bridge(Activity activity, List<Class<? extends Plugin>> pluginTypes) {
        this.activity = activity;
        requestHandler = new RequestHandler(activity, ORIGIN);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        activity.setContentView(webView);
        for (Class<? extends Plugin> type : pluginTypes) {
            Plugin plugin;
            try {
                plugin = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            plugin.bridge = this;
            plugin.name = type.getAnnotation(CapacitorPlugin.class).name();
            plugins.put(plugin.name, plugin);
        }
        webView.addJavascriptInterface(this, INTERFACE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return requestHandler.interceptRequest(request);
            }
        });
        webView.loadUrl(ORIGIN + "/");
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public RequestHandler getRequestHandler() {
        return requestHandler;
    }

    // The page posts {"callbackId", "pluginId", "methodName", "options"}; the plugin runs on the main thread.
    @JavascriptInterface
    public void postMessage(String message) {
        try {
            JSONObject call = new JSONObject(message);
            JSONObject options = call.optJSONObject("options");
            PluginCall pluginCall = new PluginCall(this, call.getString("callbackId"),
                    new JSObject(options == null ? "{}" : options.toString()));
            String pluginId = call.getString("pluginId");
            String methodName = call.getString("methodName");
            // Plugin methods run on the main looper here, whereas Capacitor posts them to its own
            // background plugin thread.
            handler.post(() -> invoke(pluginId, methodName, pluginCall));
        } catch (JSONException ex) {
            Log.e(TAG, "Malformed message from the page: " + message, ex);
        }
    }

    private void invoke(String pluginId, String methodName, PluginCall call) {
        Plugin plugin = plugins.get(pluginId);
        if (plugin == null) {
            call.reject("Plugin " + pluginId + " is not registered");
            return;
        }
        Method method = null;
        for (Method candidate : plugin.getClass().getMethods()) {
            if (candidate.getName().equals(methodName) && candidate.isAnnotationPresent(PluginMethod.class)
                    && candidate.getParameterCount() == 1 && candidate.getParameterTypes()[0] == PluginCall.class) {
                method = candidate;
            }
        }
        if (method == null) {
            call.reject("Plugin " + pluginId + " has no method " + methodName);
            return;
        }
        try {
            method.invoke(plugin, call);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    void sendResult(String callbackId, boolean success, String key, JSONObject value) {
        send("callbackId", callbackId, "success", success, key, value);
    }

    void sendEvent(String pluginId, String eventName, JSONObject data) {
        send("pluginId", pluginId, "eventName", eventName, "data", data);
    }

    // Every answer and event reaches the page's script as one message, and is logged under TAG.
    private void send(Object... pairs) {
        JSONObject message = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                message.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        // In this stub the page receives answers through window.Bridge.fromNative, while
        // Capacitor's bridge calls window.Capacitor.fromNative.
        String script = "window.Bridge.fromNative(" + message + ")";
        Log.i(TAG, script);
        webView.evaluateJavascript(script, null);
    }
}
