// Stand-in for the plugin bridge's JSON object: an org.json.JSONObject.
package n1;

import org.json.JSONException;
import org.json.JSONObject;

public class j0_2 extends JSONObject {
    public j0_2() {
    }

    public j0_2(String json) throws JSONException {
        super(json);
    }
}
