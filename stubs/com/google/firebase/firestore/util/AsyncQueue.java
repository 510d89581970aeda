/*
 * Replaces com.google.firebase:firebase-firestore's util.AsyncQueue (not served here): the one
 * background thread that a Firestore instance runs its work on.
 */
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class AsyncQueue {
    /** Runs tasks in order on one daemon thread. */
    public static class SynchronizedShutdownAwareExecutor {
        public final Executor internalExecutor = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "FirestoreWorker");
            t.setDaemon(true);
            return t;
        });

        void executeEvenAfterShutdown(Runnable task) {
            try {
                internalExecutor.execute(task);
            } catch (RejectedExecutionException e) {
                Logger.warn(AsyncQueue.class.getSimpleName(), "Refused to enqueue task after panic");
            }
        }
    }

    public final SynchronizedShutdownAwareExecutor executor = new SynchronizedShutdownAwareExecutor();

    public void enqueueAndForgetEvenAfterShutdown(Runnable task) {
        executor.executeEvenAfterShutdown(task);
    }
}
