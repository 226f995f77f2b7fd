package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private final List<k_2> errors = new ArrayList<>();
    private final List<Object> collected = new ArrayList<>();

    private final i_2 adapter = new i_2(errors::add) {
        {
            a = new f4.c_2() {
                @Override public void a(Context context, String[] formats, String[] placementIds, f4.b_2 callback) {
                    collected.add(formats);
                    collected.add(placementIds);
                    collected.add(callback);
                }

                @Override public void b(Context context, f4.b_2 callback) {
                    collected.add(callback);
                }
            };
        }

        @Override public void d(Context context, e4.c_2 requestInfo, f_2 callback) {
        }

        @Override public void e(Context context, e4.c_2 requestInfo, g_2 callback) {
        }
    };

    @Test
    public void factoriesGiveCodesMessagesAndArgs() {
        e4.c_2 request = new e4.c_2("banner", "query-1");
        b_2 notLoaded = b_2.a(request);
        assertEquals(c_2.AD_NOT_LOADED_ERROR, notLoaded.getCode());
        assertEquals("Cannot show ad that is not loaded for placement banner", notLoaded.getMessage());
        assertArrayEquals(new Object[] {"banner", "query-1", notLoaded.getMessage()}, notLoaded.getArgs());
        assertEquals("GMA", notLoaded.getDomain());
        assertEquals("Missing queryInfoMetadata for ad banner", b_2.g(request).getMessage());
        assertEquals(c_2.INTERNAL_LOAD_ERROR, b_2.c(request, "m").getCode());
        assertEquals(c_2.INTERNAL_SHOW_ERROR, b_2.d(request, "m").getCode());

        b_2 unsupported = b_2.b("old");
        assertEquals(c_2.SCAR_UNSUPPORTED, unsupported.getCode());
        assertEquals("old", unsupported.getMessage());
        assertEquals(0, unsupported.getArgs().length);

        b_2 signals = b_2.e("no signals");
        assertArrayEquals(new Object[] {"no signals"}, signals.getArgs());

        b_2 bare = new b_2(c_2.NO_AD_ERROR, 1, 2);
        assertNull(bare.getMessage());
        assertArrayEquals(new Object[] {1, 2}, bare.getArgs());
    }

    @Test
    public void showWithoutAdReportsNoAd() {
        adapter.c(null, "adm", "rewarded");
        assertEquals(1, errors.size());
        assertEquals(c_2.NO_AD_ERROR, errors.get(0).getCode());
        assertEquals("Could not find ad for placement 'rewarded'.", errors.get(0).getMessage());
        assertArrayEquals(new Object[] {"rewarded", "adm", errors.get(0).getMessage()}, errors.get(0).getArgs());
    }

    @Test
    public void showPlaysTheLoadedAdOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Activity> shownOn = new ArrayList<>();
        adapter.b.put("rewarded", shownOn::add);
        adapter.c(activity, "adm", "rewarded");
        assertEquals(0, shownOn.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity), shownOn);
        assertEquals(0, errors.size());
    }

    @Test
    public void signalCollectionGoesToTheCollector() {
        String[] formats = {"banner"};
        String[] placements = {"p1"};
        f4.b_2 callback = new f4.b_2() { };
        adapter.a(null, formats, placements, callback);
        adapter.b(null, callback);
        assertEquals(4, collected.size());
        assertSame(formats, collected.get(0));
        assertSame(placements, collected.get(1));
        assertSame(callback, collected.get(2));
        assertSame(callback, collected.get(3));
    }
}
