/*
 * Replaces the ads SDK's internal Dagger provider interface (obfuscated, not served), which
 * app/core/LazyValueSupplier.java and ValueSupplier.java implement.
 */
package app.core;

public interface ValueProvider {
    Object get();
}
