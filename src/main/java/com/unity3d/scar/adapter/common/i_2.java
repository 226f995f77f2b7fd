package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class i_2 implements e_2 {
    /**
     * This map is keyed by placement. ConcurrentHashMap takes access from several threads and
     * throws on a null key, so c needs a non-null placement.
     */
    protected Map<String, e4.a_2> b = new ConcurrentHashMap<>();
    protected e4.a_2 c;
    protected d_2 d;
    /**
     * a is not assigned here. a and b delegate to it, so it must be set before they are called.
     */
    protected f4.c_2 a;

    public i_2(d_2 errorHandler) {
        d = errorHandler;
    }

    // Shows the ad loaded for the placement on the UI thread, or reports that none was loaded.
    @Override
    public void c(final Activity activity, String adm, String placement) {
        e4.a_2 scarAd = b.get(placement);
        if (scarAd == null) {
            d.handleError(
                    b_2.f(placement, adm,
                            "Could not find ad for placement '" + placement + "'."));
        } else {
            // The runnable reads the field c when it runs. If c is called again before then, the
            // later ad is the one shown.
            c = scarAd;
            j_2.a(new Runnable() {
                @Override
                public void run() {
                    c.a(activity);
                }
            });
        }
    }

    @Override
    public void a(Context context, String[] formats, String[] placementIds,
                  f4.b_2 callback) {
        a.a(context, formats, placementIds, callback);
    }

    @Override
    public void b(Context context, final f4.b_2 callback) {
        a.b(context, callback);
    }
}
