/*
 * Replaces the ads SDK's copy of ExoPlayer's Extractor (not served) with the calls
 * app/core/ProgressiveLoader.java makes.
 */
package app.core;

import java.io.IOException;

public interface StreamExtractor {
    void seek(long position, long timeUs);

    int read(StreamInput input, TimestampHolder seekPosition) throws IOException, InterruptedException;
}
