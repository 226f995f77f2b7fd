// Stand-in for the Vungle ad service: no network and no real ads. Init succeeds for any non-empty
// app id; a placement loads once initialized; a loaded placement plays once.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback, VungleSettings settings) {
        initialized = !appId.isEmpty();
        if (initialized) {
            callback.onSuccess();
        } else {
            callback.onError(new VungleException("Empty app id"));
        }
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (initialized) {
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        } else {
            callback.onError(placementId, new VungleException("Vungle is not initialized"));
        }
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            callback.onError(placementId, new VungleException("Placement " + placementId + " is not loaded"));
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdEnd(placementId);
    }
}
