/*
 * Replaces com.google.firebase:firebase-storage's StorageReference (not served here): one file of
 * the local folder that FirebaseStorage serves.
 */
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** Copies the file to the local file the Uri names, on a background thread. */
    public FileDownloadTask getFile(Uri destinationUri) {
        return getFile(new File(destinationUri.getPath()));
    }

    public FileDownloadTask getFile(File destinationFile) {
        // Reads a local file under the storage root; Firebase downloads the object over the
        // network.
        return FileDownloadTask.start(new File(storage.getRoot(), path), destinationFile);
    }
}
