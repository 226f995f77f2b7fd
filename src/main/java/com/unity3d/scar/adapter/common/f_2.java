package com.unity3d.scar.adapter.common;

/** The callback of a load through e_2.d. */
public interface f_2 {
}
