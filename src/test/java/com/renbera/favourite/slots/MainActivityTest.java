/*
 * Starts the real activity under Robolectric and checks which web view client it installs, how
 * that client answers requests for game builds and for other URLs, and how the bridge rejects
 * unknown plugins and methods.
 */
package com.renbera.favourite.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.webkit.WebResourceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.webview.GameBuildInterceptClient;
import host.AppHost;
import host.RequestHandler;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts its own activity.
     */
    private final Page page = new Page();

    @Test
    public void startShowsTheStartPageWithTheGameClient() {
        assertEquals("https://localhost/", shadowOf(page.webView()).getLastLoadedUrl());
        assertTrue(page.webView().getWebViewClient() instanceof GameBuildInterceptClient);
    }

    @Test
    public void listedGameBuildIsTheBundleFollowedByTheBalanceScript() throws Exception {
        WebResourceResponse response = page.request("https://localhost/games/pragmatic/vs20olympgate/build.js");
        assertEquals("application/octet-stream", response.getMimeType());
        assertEquals("UTF-8", response.getEncoding());
        // Only the opening of the body is checked: a newline, then the balance assignment line.
        assertTrue(Page.body(response).startsWith("\nwindow.balanceFromParent = 0;\n"));
    }

    @Test
    public void otherRequestsGoToTheRequestHandler() throws Exception {
        WebResourceResponse start = page.request("https://localhost/");
        assertEquals("text/html", start.getMimeType());
        assertTrue(Page.body(start).contains("<title>Favourite Slots</title>"));
        // A build path for a game that is not listed goes to the request handler, which finds no
        // asset and answers 404.
        assertEquals(404, page.request("https://localhost/games/pragmatic/unlisted/build.js").getStatusCode());
        // A foreign host is left to the web view, so the response is null.
        assertNull(page.request("https://example.com/index.html"));
    }

    @Test
    public void listedGameWithoutItsBundleGoesToTheRequestHandler() {
        AppHost bridge = page.activity.getBridge();
        // The replacement client gets a context whose assets are the system's, so the game's
        // bundle cannot be found through it.
        page.webView().setWebViewClient(new GameBuildInterceptClient(new AppHost() {
            @Override public Context getContext() {
                return new ContextWrapper(bridge.getContext()) {
                    @Override public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
                };
            }
            @Override public RequestHandler getRequestHandler() { return bridge.getRequestHandler(); }
        }));
        // With a foreign host, a null result shows the request went on to the request handler,
        // which declines hosts other than the origin.
        assertNull(page.request("https://example.com/games/pragmatic/vs20olympgate/build.js"));
    }

    @Test
    public void unknownPluginOrMethodIsRejected() throws Exception {
        // An unregistered plugin and a missing method on a registered plugin each produce a single
        // rejection message.
        assertEquals(List.of("reject: Plugin AdMob is not registered"), page.call("AdMob", "init", "{}"));
        assertEquals(List.of("reject: Plugin VunglePlugin has no method close"),
                page.call("VunglePlugin", "close", "{}"));
    }
}
