package com.unity3d.services.identifiers.installationid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationIdStoreTest {
    private final a_2 store = new c_2(RuntimeEnvironment.getApplication(), "unityads-installinfo", "unityads-idfi");

    @Test
    public void readsEmptyThenTheStoredId() {
        assertEquals("", store.a());
        store.a("5f1c-id");
        assertEquals("5f1c-id", store.a());
        assertEquals("5f1c-id", new c_2(RuntimeEnvironment.getApplication(), "unityads-installinfo", "unityads-idfi").a());
    }

    @Test
    public void refusesNullId() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> store.a(null));
        assertTrue(e.getMessage().endsWith("c_2.a, parameter id"));
    }
}
