// Stand-in for the Vungle ad service: the play callback.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onError(String placementId, VungleException exception);

    void onAdViewed(String placementId);

    void onAdClick(String placementId);

    void creativeId(String creativeId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean clicked);
}
