// Stand-in for the plugin bridge: the web view, its plugins, the page's plugin calls and the
// messages that answer them.
package n1;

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

import host.AppHost;
import host.RequestHandler;

public class h_2 implements AppHost {
    public static final String ORIGIN = "https://localhost";
    public static final String INTERFACE = "androidBridge";
    public static final String TAG = "Bridge";

    final Activity a;
    private final WebView b;
    private final Map<String, t0_2> c = new HashMap<>();
    private final RequestHandler d;
    private final Handler e = new Handler(Looper.getMainLooper());

    h_2(Activity activity, List<Class<? extends t0_2>> plugins) {
        a = activity;
        d = new RequestHandler(activity, ORIGIN);
        b = new WebView(activity);
        b.getSettings().setJavaScriptEnabled(true);
        activity.setContentView(b);
        for (Class<? extends t0_2> type : plugins) {
            t0_2 plugin;
            try {
                plugin = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            plugin.a = this;
            plugin.b = type.getAnnotation(p1.b_2.class).name();
            c.put(plugin.b, plugin);
        }
        b.addJavascriptInterface(this, INTERFACE);
        b.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return d.interceptRequest(request);
            }
        });
        b.loadUrl(ORIGIN + "/");
    }

    public WebView G() {
        return b;
    }

    @Override
    public Context getContext() {
        return a;
    }

    @Override
    public RequestHandler getRequestHandler() {
        return d;
    }

    // The page posts {"callbackId", "pluginId", "methodName", "options"}; the plugin runs on the main thread.
    @JavascriptInterface
    public void postMessage(String message) {
        try {
            JSONObject call = new JSONObject(message);
            JSONObject options = call.optJSONObject("options");
            u0_2 pluginCall = new u0_2(this, call.getString("callbackId"),
                    new j0_2(options == null ? "{}" : options.toString()));
            String pluginId = call.getString("pluginId");
            String methodName = call.getString("methodName");
            e.post(() -> invoke(pluginId, methodName, pluginCall));
        } catch (JSONException ex) {
            Log.e(TAG, "Malformed message from the page: " + message, ex);
        }
    }

    private void invoke(String pluginId, String methodName, u0_2 call) {
        t0_2 plugin = c.get(pluginId);
        if (plugin == null) {
            call.s("Plugin " + pluginId + " is not registered");
            return;
        }
        Method method = null;
        for (Method candidate : plugin.getClass().getMethods()) {
            if (candidate.getName().equals(methodName) && candidate.isAnnotationPresent(z0_2.class)
                    && candidate.getParameterCount() == 1 && candidate.getParameterTypes()[0] == u0_2.class) {
                method = candidate;
            }
        }
        if (method == null) {
            call.s("Plugin " + pluginId + " has no method " + methodName);
            return;
        }
        try {
            method.invoke(plugin, call);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    void a(String callbackId, boolean success, String key, JSONObject value) {
        send("callbackId", callbackId, "success", success, key, value);
    }

    void a(String pluginId, String eventName, JSONObject data) {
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
        String script = "window.Bridge.fromNative(" + message + ")";
        Log.i(TAG, script);
        b.evaluateJavascript(script, null);
    }
}
