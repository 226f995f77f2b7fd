package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

/** A loaded ad. */
public interface ScarAd {
    void show(Activity activity);
}
