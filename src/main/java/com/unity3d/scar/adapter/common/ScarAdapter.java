package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.RequestInfo;
import com.unity3d.scar.adapter.common.signals.SignalsListener;

public interface ScarAdapter {
    /**
     * show shows by placement and adm. d and e both take request info but differ in callback type.
     */
    void collectSignals(Context context, String[] formats,
           String[] placementIds, final SignalsListener callback);
    void collectSignals(Context context, final SignalsListener callback);
    void show(Activity activity, String adm, String placement);
    void d(Context context, RequestInfo requestInfo, final f_2 callback);
    void e(Context context, RequestInfo requestInfo, final g_2 callback);
}
