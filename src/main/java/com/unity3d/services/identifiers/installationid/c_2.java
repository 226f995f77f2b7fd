package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 implements a_2 {
    public final Context a;
    public final String b;
    public final String c;

    @Override
    public String a() {
        // This never returns null: a missing value becomes the empty string.
        String string = a.getSharedPreferences(b, Context.MODE_PRIVATE).getString(c, "");
        return string != null ? string : "";
    }

    @Override
    public void a(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // apply updates memory at once but writes to disk asynchronously.
        SharedPreferences.Editor editor = a.getSharedPreferences(b, Context.MODE_PRIVATE).edit();
        editor.putString(c, id);
        editor.apply();
    }

    public c_2(Context context, String settingsFile, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsFile, "settingsFile");
        Intrinsics.checkNotNullParameter(key, "key");
        this.a = context;
        this.b = settingsFile;
        this.c = key;
    }
}
