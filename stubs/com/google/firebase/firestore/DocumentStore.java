/*
 * Part of the replacement for com.google.firebase:firebase-firestore (not served here): the
 * process-wide in-memory store that stands in for the server. Documents are kept by full path
 * ("Users/u1/Feedback/f1") as maps of field values.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class DocumentStore {
    private static final TreeMap<String, Map<String, Object>> DOCUMENTS = new TreeMap<>();

    private DocumentStore() {
    }

    static String checkPath(String path) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return path;
    }

    static synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = DOCUMENTS.get(documentPath);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    static synchronized void write(String documentPath, Map<String, Object> data) {
        DOCUMENTS.put(documentPath, new LinkedHashMap<>(data));
    }

    /** Merges the fields into an existing document; false when there is none. */
    static synchronized boolean update(String documentPath, Map<String, Object> fields) {
        Map<String, Object> data = DOCUMENTS.get(documentPath);
        if (data == null) {
            return false;
        }
        data.putAll(fields);
        return true;
    }

    /** The documents directly inside a collection, in document id order, as (id, data). */
    static synchronized List<Map.Entry<String, Map<String, Object>>> list(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : DOCUMENTS.tailMap(prefix).entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(prefix)) {
                break;
            }
            String id = key.substring(prefix.length());
            if (!id.contains("/")) {
                out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(id, new LinkedHashMap<>(e.getValue())));
            }
        }
        return out;
    }
}
