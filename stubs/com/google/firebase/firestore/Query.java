/*
 * Replaces com.google.firebase:firebase-firestore's Query (not served here): a collection read,
 * optionally ordered by one field, answered from the in-memory DocumentStore through a real Task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    /** Orders by the field; documents without it are left out, as the service does. */
    public Query orderBy(String field, Direction direction) {
        // A later orderBy replaces this one; Firestore adds it as a tiebreaker.
        return new Query(firestore, path, field, direction);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Task<QuerySnapshot> get() {
        firestore.verifyNotTerminated();
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : DocumentStore.list(path)) {
            if (orderField != null && e.getValue().get(orderField) == null) {
                continue;
            }
            DocumentReference ref = new DocumentReference(firestore, path + "/" + e.getKey());
            documents.add(new QueryDocumentSnapshot(ref, e.getValue()));
        }
        if (orderField != null) {
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> compareValues(a.get(orderField), b.get(orderField));
            // Ties keep ascending id order; Firestore reverses that too when descending.
            Collections.sort(documents, direction == Direction.DESCENDING ? byField.reversed() : byField);
        }
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        source.setResult(new QuerySnapshot(documents));
        return source.getTask();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        // Mixed types sort by Java class name, not Firestore's fixed type order.
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
