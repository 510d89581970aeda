/*
 * Replaces the ads SDK's copy of ExoPlayer's ExtractorHolder (not served) with the call
 * app/core/ProgressiveLoader.java makes: choose the extractor for the input.
 */
package app.core;

import android.net.Uri;

public interface ExtractorHolder {
    StreamExtractor select(StreamInput input, Uri uri) throws java.io.IOException, InterruptedException;
}
