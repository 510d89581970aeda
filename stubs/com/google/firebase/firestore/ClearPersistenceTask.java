/*
 * Replaces the work item of com.google.firebase:firebase-firestore's FirebaseFirestore.clearPersistence
 * (not served here), run on the instance's AsyncQueue: kind 0 clears the local cache, which this
 * in-memory replacement does not keep, so it only answers, failing while the instance still runs.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearPersistenceTask implements Runnable {
    private final FirebaseFirestore firestore;
    private final TaskCompletionSource<Void> source;
    private final int kind;

    public ClearPersistenceTask(FirebaseFirestore firestore, TaskCompletionSource<Void> source, int kind) {
        this.firestore = firestore;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Fails even before first use; Firestore also allows clearing before its first operation.
        if (kind == 0 && !firestore.isTerminated()) {
            source.trySetException(new FirebaseFirestoreException(
                    "Persistence can only be cleared before a Firestore instance is initialized or after it is terminated.",
                    FirebaseFirestoreException.Code.FAILED_PRECONDITION));
            return;
        }
        source.trySetResult(null);
    }
}
