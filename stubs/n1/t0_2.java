// Stand-in for the plugin bridge's plugin base: the activity, and events to the page's listeners.
package n1;

import android.app.Activity;

public class t0_2 {
    h_2 a;
    String b;

    public Activity e() {
        return a.a;
    }

    public void F(String eventName, j0_2 data) {
        a.a(b, eventName, data);
    }
}
