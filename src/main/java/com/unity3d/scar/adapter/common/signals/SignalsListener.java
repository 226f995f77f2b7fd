package com.unity3d.scar.adapter.common.signals;

/** The callback that collected signals go to. */
public interface SignalsListener {
}
