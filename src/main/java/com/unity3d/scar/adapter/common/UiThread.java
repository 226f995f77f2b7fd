package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    private UiThread() {
    }

    /** Runs the runnable on the main (UI) thread. */
    public static void run(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
