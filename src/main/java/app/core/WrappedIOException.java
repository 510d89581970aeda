/*
 * IOException wrapping any throwable, with a message such as "Unexpected IllegalStateException:
 * bad state"; a null cause message appears as "null".
 */
package app.core;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(Throwable exc) {
        super("Unexpected " + exc.getClass().getSimpleName() + ": " + exc.getMessage(), exc);

    }
}
