/*
 * Replaces com.google.firebase:firebase-storage's network.NetworkRequest (not served here): the base
 * of a request to the storage service; only the members that the app's copy of the library's
 * download request (app/download/MediaDownloadRequest.java) uses.
 */
package com.google.firebase.storage.network;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.internal.StorageReferenceUri;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only fields and two hooks; the library's class also sends the request and reads the
 * response.
 */
public abstract class NetworkRequest {
    protected final Map<String, String> headers = new HashMap<>();
    protected final StorageReferenceUri storageReferenceUri;
    protected final FirebaseApp app;

    public NetworkRequest(StorageReferenceUri storageReferenceUri, FirebaseApp app) {
        this.storageReferenceUri = storageReferenceUri;
        this.app = app;
    }

    /** The HTTP method. */
    protected abstract String getAction();

    protected Map<String, String> getQueryParameters() {
        return null;
    }
}
