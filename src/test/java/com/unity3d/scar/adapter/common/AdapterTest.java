/*
 * Tests the SCAR adapter's error factories and its base adapter under Robolectric. A single
 * anonymous adapter sends every reported error into a list and swaps in a signals collector that
 * records what it receives, so each test reads back what show or collectSignals did. The factory
 * test checks the code, message, argument array and "GMA" domain of each GMAAdsError factory. The
 * show tests cover a placement with no ad, and a loaded ad that plays once the main looper runs.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.unity3d.scar.adapter.common.scarads.RequestInfo;
import com.unity3d.scar.adapter.common.signals.SignalsCollector;
import com.unity3d.scar.adapter.common.signals.SignalsListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Errors reach this list in the order the adapter reports them, through the handler passed to
     * the ScarAdapterBase constructor.
     */
    private final List<AdsError> errors = new ArrayList<>();
    /**
     * A flat record of collector calls: the four-argument form adds formats, placement ids and
     * callback, and the two-argument form adds only the callback.
     */
    private final List<Object> collected = new ArrayList<>();

    private final ScarAdapterBase adapter = new ScarAdapterBase(errors::add) {
        {
            // The instance initializer replaces the adapter's collector, so the tests see exactly
            // what collectSignals forwards.
            signalsCollector = new SignalsCollector() {
                @Override public void collectSignals(Context context, String[] formats, String[] placementIds,
                        SignalsListener callback) {
                    collected.add(formats);
                    collected.add(placementIds);
                    collected.add(callback);
                }

                @Override public void collectSignals(Context context, SignalsListener callback) {
                    collected.add(callback);
                }
            };
        }

        @Override public void d(Context context, RequestInfo requestInfo, f_2 callback) {
        }

        @Override public void e(Context context, RequestInfo requestInfo, g_2 callback) {
        }
    };

    @Test
    public void factoriesGiveCodesMessagesAndArgs() {
        RequestInfo request = new RequestInfo("banner", "query-1");
        GMAAdsError notLoaded = GMAAdsError.adNotLoadedError(request);
        assertEquals(ErrorCode.AD_NOT_LOADED_ERROR, notLoaded.getCode());
        assertEquals("Cannot show ad that is not loaded for placement banner", notLoaded.getMessage());
        // The first two args follow the RequestInfo constructor order, placement then query id,
        // and the message is appended last.
        assertArrayEquals(new Object[] {"banner", "query-1", notLoaded.getMessage()}, notLoaded.getArgs());
        assertEquals("GMA", notLoaded.getDomain());
        assertEquals("Missing queryInfoMetadata for ad banner", GMAAdsError.queryNotFoundError(request).getMessage());
        assertEquals(ErrorCode.INTERNAL_LOAD_ERROR, GMAAdsError.internalLoadError(request, "m").getCode());
        assertEquals(ErrorCode.INTERNAL_SHOW_ERROR, GMAAdsError.internalShowError(request, "m").getCode());

        GMAAdsError unsupported = GMAAdsError.scarUnsupportedError("old");
        assertEquals(ErrorCode.SCAR_UNSUPPORTED, unsupported.getCode());
        assertEquals("old", unsupported.getMessage());
        // The unsupported error is built without a request, so its args array is empty rather than
        // null.
        assertEquals(0, unsupported.getArgs().length);

        GMAAdsError signals = GMAAdsError.internalSignalsError("no signals");
        assertArrayEquals(new Object[] {"no signals"}, signals.getArgs());

        // The public constructor takes no message: its varargs become the args unchanged, and
        // getMessage gives null.
        GMAAdsError bare = new GMAAdsError(ErrorCode.NO_AD_ERROR, 1, 2);
        assertNull(bare.getMessage());
        assertArrayEquals(new Object[] {1, 2}, bare.getArgs());
    }

    @Test
    public void showWithoutAdReportsNoAd() {
        // A null activity works here because no ad is stored under "rewarded", and the NO_AD_ERROR
        // is reported before show returns. Its args are the placement, then the second argument to
        // show, then the message.
        adapter.show(null, "adm", "rewarded");
        assertEquals(1, errors.size());
        assertEquals(ErrorCode.NO_AD_ERROR, errors.get(0).getCode());
        assertEquals("Could not find ad for placement 'rewarded'.", errors.get(0).getMessage());
        assertArrayEquals(new Object[] {"rewarded", "adm", errors.get(0).getMessage()}, errors.get(0).getArgs());
    }

    @Test
    public void showPlaysTheLoadedAdOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Activity> shownOn = new ArrayList<>();
        // A method reference that records its activity is registered as the loaded ad for
        // "rewarded".
        adapter.loadedAds.put("rewarded", shownOn::add);
        adapter.show(activity, "adm", "rewarded");
        // show only posts the play to the main looper, so nothing has run until that looper is
        // idled on the next line.
        assertEquals(0, shownOn.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity), shownOn);
        assertEquals(0, errors.size());
    }

    @Test
    public void signalCollectionGoesToTheCollector() {
        String[] formats = {"banner"};
        String[] placements = {"p1"};
        SignalsListener callback = new SignalsListener() { };
        adapter.collectSignals(null, formats, placements, callback);
        adapter.collectSignals(null, callback);
        // Both overloads forward to the collector, which gives four entries in total. assertSame
        // shows that the arrays and the callback are passed through by reference, not copied.
        assertEquals(4, collected.size());
        assertSame(formats, collected.get(0));
        assertSame(placements, collected.get(1));
        assertSame(callback, collected.get(2));
        assertSame(callback, collected.get(3));
    }
}
