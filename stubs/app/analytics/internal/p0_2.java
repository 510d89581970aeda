/*
 * Replaces play-services-measurement's flag-value interface (an obfuscated internal of the served
 * AAR) under the name ConfigSupplier.java and ServiceSupplier.java use, with the method they
 * override: zza_2().
 */
package app.analytics.internal;

public interface p0_2 {
    Object zza_2();
}
