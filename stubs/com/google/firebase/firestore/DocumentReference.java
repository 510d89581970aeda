/*
 * Replaces com.google.firebase:firebase-firestore's DocumentReference (not served here): one
 * document of the in-memory store, read and written through real play-services Tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + DocumentStore.checkPath(collectionPath));
    }

    /** Replaces the whole document with these fields. */
    public Task<Void> set(Object data) {
        firestore.verifyNotTerminated();
        // Tasks finish before return here; Firestore's finish once the server accepts the write.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (!(data instanceof Map)) {
            source.setException(new FirebaseFirestoreException("Only maps can be stored here",
                    FirebaseFirestoreException.Code.INVALID_ARGUMENT));
            return source.getTask();
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(e.getKey()), e.getValue());
        }
        DocumentStore.write(path, fields);
        source.setResult(null);
        return source.getTask();
    }

    /** Merges these fields into the document through update, creating it with set when there is none. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        if (data instanceof Map && DocumentStore.read(path) != null) {
            // Nested maps replace stored ones whole here; Firestore merges them field by field.
            return update((Map<String, Object>) data);
        }
        return set(data);
    }

    /** Changes fields of an existing document; fails with NOT_FOUND when there is none. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // A trailing unpaired argument is dropped; Firestore throws on an odd count.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> update(Map<String, Object> fields) {
        firestore.verifyNotTerminated();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Dotted keys stay literal names here; Firestore reads them as nested field paths.
        if (DocumentStore.update(path, fields)) {
            source.setResult(null);
        } else {
            source.setException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return source.getTask();
    }

    public Task<DocumentSnapshot> get() {
        firestore.verifyNotTerminated();
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new DocumentSnapshot(this, DocumentStore.read(path)));
        return source.getTask();
    }
}
