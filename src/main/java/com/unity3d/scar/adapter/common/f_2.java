package com.unity3d.scar.adapter.common;

/** The callback of a load through ScarAdapter.d. */
public interface f_2 {
}
