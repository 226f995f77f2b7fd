package com.unity3d.scar.adapter.common;

/** The callback of a load through ScarAdapter.e. */
public interface g_2 {
}
