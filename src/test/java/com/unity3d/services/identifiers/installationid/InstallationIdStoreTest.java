/*
 * Tests the SharedPreferences-backed installation id store under Robolectric: an unset id reads as
 * an empty string, a stored id reads back, and a null id is refused with a NullPointerException.
 */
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
    private final InstallationIdStore store =
            new SharedPreferencesIdStore(RuntimeEnvironment.getApplication(), "unityads-installinfo", "unityads-idfi");

    @Test
    public void readsEmptyThenTheStoredId() {
        assertEquals("", store.getId());
        store.setId("5f1c-id");
        assertEquals("5f1c-id", store.getId());
        // A second store on the same preference file and key sees the value, so setId persists it
        // instead of only keeping it in the object.
        assertEquals("5f1c-id", new SharedPreferencesIdStore(
                RuntimeEnvironment.getApplication(), "unityads-installinfo", "unityads-idfi").getId());
    }

    @Test
    public void refusesNullId() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> store.setId(null));
        assertTrue(e.getMessage().endsWith("SharedPreferencesIdStore.setId, parameter id"));
    }
}
