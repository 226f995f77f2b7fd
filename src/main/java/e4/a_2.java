package e4;

import android.app.Activity;

/** A loaded ad. */
public interface a_2 {
    void a(Activity activity);
}
