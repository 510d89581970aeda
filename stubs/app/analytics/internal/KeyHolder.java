/*
 * Replaces play-services-measurement's flag registry (an obfuscated internal of the served AAR)
 * with the keys that the flag suppliers, app/core/VersionSupplier.java and TaskWorkerThread.java
 * read.
 */
package app.analytics.internal;

public final class KeyHolder {
    public static TypedKey<Long> longKey;
    public static TypedKey<Long> KEY;
    public static TypedKey<Boolean> releaseOnIdleKey;
}
