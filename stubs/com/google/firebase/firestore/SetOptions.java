/*
 * Part of the replacement for com.google.firebase:firebase-firestore (not served here): the write
 * option that makes DocumentReference.set merge its fields into the stored document.
 */
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
