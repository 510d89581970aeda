/*
 * Replaces play-services-measurement's flag key (an obfuscated internal of the served AAR) under
 * the name ConfigSupplier.java and ServiceSupplier.java use. No member of it is called.
 */
package app.analytics.internal;

public class q0_2<T> {
}
