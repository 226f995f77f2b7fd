/*
 * Builds the adapter's errors in the GMA domain: each static factory pairs an ErrorCode with a
 * message and fills the args, most of them as placement id, query id and the message again.
 */
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.RequestInfo;

public class GMAAdsError extends AdsError {
    @Override
    public String getDomain() {
        return "GMA";
    }
    /**
     * A second argument that is statically a String picks the constructor below instead, so this
     * one is reached only without one and leaves the message null.
     */
    public GMAAdsError(ErrorCode code, Object... args) {
        super(code, null, args);
    }
    public static GMAAdsError scarUnsupportedError(String message) {
        // Unlike the other factories, args stay empty here.
        return new GMAAdsError(ErrorCode.SCAR_UNSUPPORTED, message, new Object[0]);
    }
    public static GMAAdsError adNotLoadedError(RequestInfo requestInfo) {
        String message = String.format("Cannot show ad that is not loaded for placement %s",
                requestInfo.getPlacementId());
        // For placement "video" the message ends "for placement video" and the args are video, the
        // query id, then that message.
        return new GMAAdsError(ErrorCode.AD_NOT_LOADED_ERROR, message, requestInfo.getPlacementId(),
                requestInfo.getQueryId(), message);
    }
    public static GMAAdsError queryNotFoundError(RequestInfo requestInfo) {
        String message =
                String.format("Missing queryInfoMetadata for ad %s", requestInfo.getPlacementId());
        return new GMAAdsError(ErrorCode.QUERY_NOT_FOUND_ERROR, message, requestInfo.getPlacementId(),
                requestInfo.getQueryId(), message);
    }
    public static GMAAdsError internalLoadError(RequestInfo requestInfo, String message) {
        return new GMAAdsError(ErrorCode.INTERNAL_LOAD_ERROR, message, requestInfo.getPlacementId(),
                requestInfo.getQueryId(), message);
    }
    public static GMAAdsError internalShowError(RequestInfo requestInfo, String message) {
        return new GMAAdsError(ErrorCode.INTERNAL_SHOW_ERROR, message, requestInfo.getPlacementId(),
                requestInfo.getQueryId(), message);
    }
    public static GMAAdsError internalSignalsError(String message) {
        return new GMAAdsError(ErrorCode.INTERNAL_SIGNALS_ERROR, message, message);
    }
    /**
     * The args here are the placement, the adm and the message, with no query id.
     */
    public static GMAAdsError noAdError(String placement, String adm, String message) {
        return new GMAAdsError(ErrorCode.NO_AD_ERROR, message, placement, adm, message);
    }

    public GMAAdsError(ErrorCode code, String message, Object... args) {
        super(code, message, args);
    }
}
