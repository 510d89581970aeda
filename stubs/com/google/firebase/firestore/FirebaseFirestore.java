/*
 * Replaces com.google.firebase:firebase-firestore (not served here): FirebaseFirestore, the entry
 * point. Documents live in memory for the whole process (DocumentStore), shared by every instance;
 * each call answers through a real play-services Task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.util.AsyncQueue;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Queue that runs this instance's background work. */
    public final AsyncQueue asyncQueue = new AsyncQueue();

    private volatile boolean terminated;

    FirebaseFirestore() {
    }

    /** The one live instance; after terminate() a new one is made (the documents stay). */
    public static synchronized FirebaseFirestore getInstance() {
        // Works without an initialised FirebaseApp here; Firestore's getInstance throws then.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        verifyNotTerminated();
        // Paths with an even number of segments pass here; Firestore rejects them as collection
        // paths.
        return new CollectionReference(this, DocumentStore.checkPath(collectionPath));
    }

    /** Ends this instance; later calls on it fail, getInstance() hands out a fresh one. */
    public Task<Void> terminate() {
        synchronized (FirebaseFirestore.class) {
            if (instance == this) {
                instance = null;
            }
        }
        terminated = true;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Clears the local cache; allowed only once the instance is terminated (no cache is kept). */
    public Task<Void> clearPersistence() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        asyncQueue.enqueueAndForgetEvenAfterShutdown(new ClearPersistenceTask(this, source, 0));
        return source.getTask();
    }

    public boolean isTerminated() {
        return terminated;
    }

    void verifyNotTerminated() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }
}
