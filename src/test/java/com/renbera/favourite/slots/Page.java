/*
 * Holds one started activity and two counters: callbackId numbers each posted call, and read marks
 * how far the bridge's log has been consumed. Because of read, messages and call return only what
 * is new since the last look. post idles the main looper, so queued work finishes before the logs
 * are read.
 */
package com.renbera.favourite.slots;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.getcapacitor.Bridge;

/**
 * Starts MainActivity as Android does, then does the page's and the web view's part: posts plugin
 * calls to the bridge's JavaScript interface and requests URLs through the web view's client.
 */
public class Page {
    /**
     * Built through create, start and resume, so the bridge and its web view exist before any
     * call.
     */
    public final MainActivity activity =
            Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    private int read;
    private int callbackId;

    public WebView webView() {
        return activity.getBridge().getWebView();
    }

    public void post(String plugin, String method, String options) throws Exception {
        // The bridge is taken from the JavaScript interface the web view registered, so calls
        // arrive the same way a page's would.
        Bridge bridge = (Bridge) shadowOf(webView()).getJavascriptInterface(Bridge.INTERFACE);
        // Ids start at 1 and rise by one per call; the options text must parse as a JSON object,
        // or JSONObject throws.
        bridge.postMessage(new JSONObject().put("callbackId", String.valueOf(++callbackId))
                .put("pluginId", plugin).put("methodName", method)
                .put("options", new JSONObject(options)).toString());
        // Running the main looper's queued work lets the plugin's posted callbacks reach the log
        // before messages reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages that the bridge sent to the page since the last look, as it logged them. */
    public List<String> messages() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Bridge.TAG);
        List<String> messages = new ArrayList<>();
        // read persists across calls, so each log line is returned exactly once.
        for (; read < logs.size(); read++) {
            messages.add(logs.get(read).msg);
        }
        return messages;
    }

    /** Posts a call and gives what reached the page: event names, "resolve" or "reject: message". */
    public List<String> call(String plugin, String method, String options) throws Exception {
        post(plugin, method, options);
        List<String> received = new ArrayList<>();
        for (String message : messages()) {
            // The JSON is taken as the text between the first opening parenthesis and the last
            // character of the logged message.
            JSONObject json = new JSONObject(message.substring(message.indexOf('(') + 1, message.length() - 1));
            // An event gives its name; otherwise success true maps to resolve, and false maps to
            // reject followed by the error's message.
            received.add(json.has("eventName") ? json.getString("eventName")
                    : json.getBoolean("success") ? "resolve"
                    : "reject: " + json.getJSONObject("error").getString("message"));
        }
        return received;
    }

    public WebResourceResponse request(String url) {
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            // Every request is presented as a GET for a subresource, with no headers, redirect or
            // gesture.
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Goes through the client the activity installed, so tests see its real interception.
        return webView().getWebViewClient().shouldInterceptRequest(webView(), request);
    }

    public static String body(WebResourceResponse response) throws Exception {
        // A response with no data, such as the 404 one, gives an empty body.
        return response.getData() == null ? ""
                : new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }
}
