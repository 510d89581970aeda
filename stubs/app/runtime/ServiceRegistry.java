/*
 * Replaces the ads SDK's client singleton (obfuscated, not served) with what
 * app/core/ValueSupplier.java reads: the instance and its settings.
 */
package app.runtime;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public Object settings;
}
