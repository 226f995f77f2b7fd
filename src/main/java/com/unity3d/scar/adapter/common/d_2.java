package com.unity3d.scar.adapter.common;

/** The adapter's error handler. */
public interface d_2 {
    void handleError(k_2 error);
}
