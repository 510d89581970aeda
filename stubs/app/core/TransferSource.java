/*
 * Replaces the ads SDK's copy of ExoPlayer's BaseDataSource (not served), the base of
 * app/core/UdpDataSource.java: the data source methods it overrides and the transfer events it
 * reports (no listeners here).
 */
package app.core;

import android.net.Uri;

public abstract class TransferSource {
    /**
     * isNetwork is ignored. ExoPlayer passes it to each listener's transfer events.
     */
    public TransferSource(boolean isNetwork) {
    }

    public abstract long open(SourceSpec dataSpec) throws SourceException;

    public abstract int read(byte[] target, int offset, int length) throws SourceException;

    public abstract Uri getUri();

    public abstract void close();

    protected final void transferInitializing(SourceSpec dataSpec) {
    }

    protected final void transferStarted(SourceSpec dataSpec) {
    }

    protected final void bytesTransferred(int bytes) {
    }

    protected final void transferEnded() {
    }
}
