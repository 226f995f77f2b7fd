// Stand-in for the plugin bridge's activity base: records the plugin classes, then builds the bridge.
package n1;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class j_2 extends Activity {
    private final List<Class<? extends t0_2>> a = new ArrayList<>();
    private h_2 b;

    public void U(Class<? extends t0_2> plugin) {
        a.add(plugin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = new h_2(this, a);
    }

    public h_2 S() {
        return b;
    }
}
