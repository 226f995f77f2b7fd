package com.unity3d.services.identifiers.installationid;

/** An installation id store. */
public interface InstallationIdStore {
    String getId();

    void setId(String id);
}
