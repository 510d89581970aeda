/*
 * Replaces com.google.firebase:firebase-firestore's DocumentSnapshot (not served here): the fields
 * of one document as read, or none when it does not exist; toObject fills a bean through its setters.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    /** The document's fields, or null when it does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        // Any value becomes its toString here; Firestore throws when the field is not a String.
        return value == null ? null : value.toString();
    }

    public Boolean getBoolean(String field) {
        Object value = get(field);
        // A value of another type gives null here; Firestore throws instead.
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /** A new instance of the class (public no-argument constructor) with each field set through its setter. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            T bean = valueType.getConstructor().newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String name = e.getKey();
                if (name.isEmpty()) {
                    continue;
                }
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                // A field with no matching setter is skipped silently; Firestore also fills public
                // fields and warns on missing ones.
                for (Method m : valueType.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        m.invoke(bean, convert(e.getValue(), m.getParameterTypes()[0]));
                        break;
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException | IllegalArgumentException ex) {
            throw new RuntimeException("Could not deserialize object of " + valueType.getName() + ": " + ex, ex);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (type == String.class && !(value instanceof String)) {
            throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to String");
        }
        return value;
    }
}
