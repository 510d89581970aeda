/*
 * Replaces com.google.firebase:firebase-storage (not served here): FirebaseStorage, the entry point.
 * Files are served from a local folder instead of a bucket: the system property
 * "firebase.storage.dir" names it; unset, the course files that ship in src/main/assets/course are
 * used. A "gs://bucket/a/b" URL names the file a/b in that folder.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    public static final String ROOT_PROPERTY = "firebase.storage.dir";

    private final File root;

    FirebaseStorage(File root) {
        this.root = root;
    }

    /** A storage over the folder that the property names at this call. */
    public static FirebaseStorage getInstance() {
        // A new object each call; Firebase Storage caches one per app.
        return new FirebaseStorage(findRoot());
    }

    private static File findRoot() {
        String dir = System.getProperty(ROOT_PROPERTY);
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        // Run from the repository or from its app module.
        for (String candidate : new String[]{"src/main/assets/course", "../src/main/assets/course"}) {
            File f = new File(candidate);
            if (f.isDirectory()) {
                return f;
            }
        }
        return new File("src/main/assets/course");
    }

    /** The file that a gs:// URL names; the bucket part is not looked at. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        // Firebase Storage also accepts https download URLs.
        if (fullUrl == null || !fullUrl.startsWith("gs://")) {
            throw new IllegalArgumentException("Only gs:// URLs are served here: " + fullUrl);
        }
        // Firebase Storage rejects a bucket that differs from this instance's.
        String rest = fullUrl.substring("gs://".length());
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        return new StorageReference(this, path);
    }

    File getRoot() {
        return root;
    }
}
