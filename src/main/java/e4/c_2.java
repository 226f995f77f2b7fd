package e4;

/** A request's info: its placement id and its query id. */
public class c_2 {
    private final String placementId;
    private final String queryId;

    public c_2(String placementId, String queryId) {
        this.placementId = placementId;
        this.queryId = queryId;
    }

    public String c() {
        return placementId;
    }

    public String d() {
        return queryId;
    }
}
