package f4;

import android.content.Context;

/** The signal collector. */
public interface c_2 {
    void a(Context context, String[] formats, String[] placementIds, b_2 callback);

    void b(Context context, b_2 callback);
}
