/*
 * Replaces an ads SDK Dagger module (obfuscated, not served) with the two fields that
 * app/core/LazyValueSupplier.java and ValueSupplier.java read.
 */
package app.core;

public class RequestModule {
    public Object requestOptions;
    public Object adListener;
}
