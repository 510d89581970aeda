/*
 * Replaces com.google.firebase:firebase-firestore's FirebaseFirestoreException (not served here):
 * the error a failed call's Task carries, with its code.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Holds three codes; Firestore's enum has seventeen, ordered differently.
     */
    public enum Code {
        NOT_FOUND,
        FAILED_PRECONDITION,
        INVALID_ARGUMENT
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
