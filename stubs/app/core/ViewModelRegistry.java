/*
 * Replaces firebase-storage's Slashes.normalizeSlashes (not served), which
 * storage/internal/StorageUrl.java calls as normalizePath: the path without leading, trailing or
 * doubled slashes.
 */
package app.core;

public final class ViewModelRegistry {
    public static String normalizePath(String path) {
        if (path == null) {
            // Null gives an empty string here. Firebase-storage's normalizeSlashes returns null
            // for null.
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/", -1)) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append("/");
                }
                result.append(segment);
            }
        }
        return result.toString();
    }

    private ViewModelRegistry() {
    }
}
