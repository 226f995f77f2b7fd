/*
 * Drives the ad plugins through the bridge as a page would. It checks the exact order of events
 * and outcomes that each call delivers, including rejections for missing or null options and for
 * failures reported by the ad services.
 */
package com.renbera.favourite.slots;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * Each test gets a fresh activity, so plugin state from one test does not reach another.
     */
    private final Page page = new Page();

    @Test
    public void unityAdsInitThenShowAd() throws Exception {
        assertEquals(List.of("onInitializationComplete", "resolve"),
                page.call("UnityAdsPlugin", "init", "{\"appID\": \"1234567\", \"testMode\": true}"));
        // showAd resolves once the show starts, and the completion event arrives only after that
        // resolve.
        assertEquals(List.of("onUnityAdsAdLoaded", "onUnityAdsShowStart", "resolve", "onUnityAdsShowComplete"),
                page.call("UnityAdsPlugin", "showAd", "{\"adUnitId\": \"Rewarded_Android\"}"));
    }

    @Test
    public void vungleInitLoadAndPlay() throws Exception {
        assertEquals(List.of("onInitSuccess", "resolve"), page.call("VunglePlugin", "init", "{\"appID\": \"app\"}"));
        assertEquals(List.of("onAdLoad", "resolve"), page.call("VunglePlugin", "loadAd", "{\"placementID\": \"P\"}"));
        // playAd resolves three times: after the start event, after the viewed event and after the
        // end event.
        assertEquals(List.of("onAdLoad", "onAdStart", "resolve", "onAdViewed", "resolve", "onAdEnd", "resolve"),
                page.call("VunglePlugin", "playAd", "{\"placementID\": \"P\"}"));
    }

    @Test
    public void missingOrNullOptionsAreRejected() throws Exception {
        // Each row holds the plugin, the method, the options and the expected rejection message; a
        // missing key and an explicit null give different messages.
        String[][] cases = {
                {"UnityAdsPlugin", "init", "{}", "Must provide an appID"},
                {"UnityAdsPlugin", "init", "{\"appID\": null}", "Must provide a appId not null"},
                {"UnityAdsPlugin", "init", "{\"appID\": \"1\"}", "Must provide an testMode"},
                {"UnityAdsPlugin", "init", "{\"appID\": \"1\", \"testMode\": null}", "Must provide a testMode not null"},
                {"UnityAdsPlugin", "showAd", "{}", "Must provide an adUnitId"},
                {"UnityAdsPlugin", "showAd", "{\"adUnitId\": null}", "Must provide a adUnitId not null"},
                {"VunglePlugin", "init", "{}", "Must provide an appID"},
                {"VunglePlugin", "init", "{\"appID\": null}", "Must provide a appId not null"},
                {"VunglePlugin", "loadAd", "{}", "Must provide an placementID"},
                {"VunglePlugin", "loadAd", "{\"placementID\": null}", "Must provide a placementID not null"},
                {"VunglePlugin", "playAd", "{}", "Must provide an placementID"},
                {"VunglePlugin", "playAd", "{\"placementID\": null}", "Must provide a placementID not null"},
        };
        for (String[] c : cases) {
            // The first argument labels a failing row with its call, so the assertion shows which
            // case broke.
            assertEquals(c[0] + "." + c[1] + " " + c[2], List.of("reject: " + c[3]), page.call(c[0], c[1], c[2]));
        }
    }

    @Test
    public void serviceFailuresAreRejected() throws Exception {
        // An empty app ID makes Unity init fail: the failure event comes first, and the rejection
        // repeats its name.
        assertEquals(List.of("onInitializationFailed", "reject: onInitializationFailed"),
                page.call("UnityAdsPlugin", "init", "{\"appID\": \"\", \"testMode\": false}"));
        // In this test showAd follows the failed init and ends with a load-failure event and a
        // rejection carrying the same name.
        assertEquals(List.of("onUnityAdsFailedToLoad", "reject: onUnityAdsFailedToLoad"),
                page.call("UnityAdsPlugin", "showAd", "{\"adUnitId\": \"Rewarded_Android\"}"));
        // An empty app ID makes Vungle init emit its error event and reject with the message
        // Error.
        assertEquals(List.of("onInitError", "reject: Error"), page.call("VunglePlugin", "init", "{\"appID\": \"\"}"));
        // After the failed init, loading is refused with an error event and a not-initialized
        // rejection, and playing on the next line is refused the same way.
        assertEquals(List.of("onAdError", "reject: Vungle is not initialized"),
                page.call("VunglePlugin", "loadAd", "{\"placementID\": \"P\"}"));
        assertEquals(List.of("onAdError", "reject: Vungle is not initialized"),
                page.call("VunglePlugin", "playAd", "{\"placementID\": \"P\"}"));
    }
}
