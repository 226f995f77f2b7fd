package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

public interface e_2 {
    /**
     * c shows by placement and adm. d and e both take request info but differ in callback type.
     */
    void a(Context context, String[] formats,
           String[] placementIds, final f4.b_2 callback);
    void b(Context context, final f4.b_2 callback);
    void c(Activity activity, String adm, String placement);
    void d(Context context, e4.c_2 requestInfo, final f_2 callback);
    void e(Context context, e4.c_2 requestInfo, final g_2 callback);
}
