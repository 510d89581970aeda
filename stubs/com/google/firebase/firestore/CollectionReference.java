/*
 * Replaces com.google.firebase:firebase-firestore's CollectionReference (not served here): a
 * collection path in the in-memory store; read it as a Query, or name one of its documents.
 */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + DocumentStore.checkPath(documentPath));
    }

    /** A document with a new random id. */
    public DocumentReference document() {
        // Ids are 20 hex digits here; Firestore's mix letters and digits.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
