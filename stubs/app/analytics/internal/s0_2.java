/*
 * Replaces play-services-measurement's flag registry (an obfuscated internal of the served AAR)
 * under the name ConfigSupplier.java and ServiceSupplier.java use, with the key they read: b.
 */
package app.analytics.internal;

public final class s0_2 {
    public static q0_2<Long> b;
}
