/*
 * Declares two ways to collect signals: for given formats and placement ids, or with no such
 * lists.
 */
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

/** The signal collector. */
public interface SignalsCollector {
    void collectSignals(Context context, String[] formats, String[] placementIds, SignalsListener callback);

    void collectSignals(Context context, SignalsListener callback);
}
