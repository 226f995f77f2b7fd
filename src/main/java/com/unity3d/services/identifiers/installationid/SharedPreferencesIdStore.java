/*
 * Keeps one installation id as a string under a fixed key in a private shared-preferences file.
 * Both reads and writes open that named file through the stored context on each call, so no
 * preferences object is held between calls.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesIdStore implements InstallationIdStore {
    public final Context context;
    public final String settingsFile;
    public final String key;

    @Override
    public String getId() {
        // This never returns null: a missing value becomes the empty string.
        String string =
                context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).getString(key, "");
        return string != null ? string : "";
    }

    @Override
    public void setId(String id) {
        // Intrinsics throws on a null id before the editor is opened, so nothing is written for a
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        // apply updates memory at once but writes to disk asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).edit();
        editor.putString(key, id);
        editor.apply();
    }

    public SharedPreferencesIdStore(Context context, String settingsFile, String key) {
        // Each argument is checked before any field is set, so a constructed store never holds a
        // null context, file name or key.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsFile, "settingsFile");
        Intrinsics.checkNotNullParameter(key, "key");
        this.context = context;
        this.settingsFile = settingsFile;
        this.key = key;
    }
}
