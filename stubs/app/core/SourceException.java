/*
 * Replaces the ads SDK's copy of ExoPlayer's DataSourceException (not served): an IOException with
 * the playback error code that app/core/UdpDataSource.java gives it.
 */
package app.core;

import java.io.IOException;

public class SourceException extends IOException {
    public final int reason;

    public SourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
