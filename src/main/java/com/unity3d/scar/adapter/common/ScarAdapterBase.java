package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.ScarAd;
import com.unity3d.scar.adapter.common.signals.SignalsCollector;
import com.unity3d.scar.adapter.common.signals.SignalsListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase implements ScarAdapter {
    /**
     * This map is keyed by placement. ConcurrentHashMap takes access from several threads and
     * throws on a null key, so show needs a non-null placement.
     */
    protected Map<String, ScarAd> loadedAds = new ConcurrentHashMap<>();
    protected ScarAd currentAd;
    protected AdsErrorHandler errorHandler;
    /**
     * signalsCollector is not assigned here. Both collectSignals methods delegate to it, so it must
     * be set before they are called.
     */
    protected SignalsCollector signalsCollector;

    public ScarAdapterBase(AdsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    // Shows the ad loaded for the placement on the UI thread, or reports that none was loaded.
    @Override
    public void show(final Activity activity, String adm, String placement) {
        ScarAd scarAd = loadedAds.get(placement);
        if (scarAd == null) {
            errorHandler.handleError(
                    GMAAdsError.noAdError(placement, adm,
                            "Could not find ad for placement '" + placement + "'."));
        } else {
            // The runnable reads the field currentAd when it runs. If show is called again before
            // then, the later ad is the one shown.
            currentAd = scarAd;
            UiThread.run(new Runnable() {
                @Override
                public void run() {
                    currentAd.show(activity);
                }
            });
        }
    }

    @Override
    public void collectSignals(Context context, String[] formats, String[] placementIds,
                  SignalsListener callback) {
        signalsCollector.collectSignals(context, formats, placementIds, callback);
    }

    @Override
    public void collectSignals(Context context, final SignalsListener callback) {
        signalsCollector.collectSignals(context, callback);
    }
}
