/*
 * Replaces the ads SDK's copy of Guava's Function (obfuscated, not served), which
 * app/core/ExceptionResultHandler.java implements.
 */
package app.core;

public interface Transform {
    Object apply(Object input);
}
