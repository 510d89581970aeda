/*
 * Replaces com.google.firebase:firebase-storage's internal StorageReferenceUri (not served here):
 * where a stored object lives; only the type that the app's copy of the library's download request
 * takes, with no member: nothing builds one or reads it.
 */
package com.google.firebase.storage.internal;

/**
 * Empty, unlike Firebase's class.
 */
public class StorageReferenceUri {
}
