/*
 * Replaces the ads SDK's copy of ExoPlayer's DataSource (not served) with the calls
 * app/core/ProgressiveLoader.java makes.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

public interface StreamSource {
    long open(SourceRequest request) throws IOException;

    Uri headers();

    void close() throws IOException;
}
