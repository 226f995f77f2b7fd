/*
 * Lists the codes an adapter error can carry, one for each kind of failure.
 */
package com.unity3d.scar.adapter.common;

public enum ErrorCode {
    SCAR_UNSUPPORTED,
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR,
    NO_AD_ERROR
}
