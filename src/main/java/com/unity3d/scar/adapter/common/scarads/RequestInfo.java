package com.unity3d.scar.adapter.common.scarads;

/** A request's info: its placement id and its query id. */
public class RequestInfo {
    private final String placementId;
    private final String queryId;

    public RequestInfo(String placementId, String queryId) {
        this.placementId = placementId;
        this.queryId = queryId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getQueryId() {
        return queryId;
    }
}
