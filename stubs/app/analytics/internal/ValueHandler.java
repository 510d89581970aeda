/*
 * Replaces play-services-measurement's flag-value interface (an obfuscated internal of the served
 * AAR) with the one method that IntFlagSupplier.java, LongFlagSupplier.java, ValueFlagSupplier.java
 * and app/core/VersionSupplier.java override: getValue().
 */
package app.analytics.internal;

public interface ValueHandler {
    Object getValue();
}
