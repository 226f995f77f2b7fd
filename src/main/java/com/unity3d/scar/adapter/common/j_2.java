package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public final class j_2 {
    private j_2() {
    }

    /** Runs the runnable on the main (UI) thread. */
    public static void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
