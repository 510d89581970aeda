/*
 * Maps any Exception argument to null; a non-Exception argument fails the cast with
 * ClassCastException.
 */
package app.core;

public final class ExceptionResultHandler implements Transform {
    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        return null;
    }
}
