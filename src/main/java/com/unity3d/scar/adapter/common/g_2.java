package com.unity3d.scar.adapter.common;

/** The callback of a load through e_2.e. */
public interface g_2 {
}
