/*
 * Replaces an ads SDK Dagger module (obfuscated, not served) with the static provider method that
 * app/core/ValueSupplier.java calls.
 */
package app.core;

public final class ClientModule {
    public static Object provide() {
        return null;
    }
}
