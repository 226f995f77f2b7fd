package com.unity3d.scar.adapter.common;

/** The adapter's error handler. */
public interface AdsErrorHandler {
    void handleError(AdsError error);
}
