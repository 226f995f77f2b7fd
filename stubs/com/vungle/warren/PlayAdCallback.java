// Stand-in for the Vungle ad service: the play callback; h starts, b views and i ends an ad.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onError(String placementId, VungleException exception);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void f(String placementId);

    void g(String placementId);

    void h(String placementId);

    void i(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean clicked);
}
