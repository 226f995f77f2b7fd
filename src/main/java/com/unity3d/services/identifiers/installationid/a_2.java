package com.unity3d.services.identifiers.installationid;

/** An installation id store. */
public interface a_2 {
    String a();

    void a(String id);
}
