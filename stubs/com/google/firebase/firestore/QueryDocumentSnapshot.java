/*
 * Replaces com.google.firebase:firebase-firestore's QueryDocumentSnapshot (not served here): a
 * document found by a query; it always exists, so its data is never null.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
