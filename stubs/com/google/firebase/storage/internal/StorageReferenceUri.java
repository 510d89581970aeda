/*
 * Replaces com.google.firebase:firebase-storage's internal StorageReferenceUri (not served here):
 * where a stored object lives; only what the app's copy of the library's download request takes.
 */
package com.google.firebase.storage.internal;

import android.net.Uri;

public class StorageReferenceUri {
    private final Uri httpUri;

    public StorageReferenceUri(Uri httpUri) {
        this.httpUri = httpUri;
    }

    public Uri getHttpUri() {
        return httpUri;
    }
}
