/*
 * Replaces the ads SDK's copy of ExoPlayer's DefaultExtractorInput (not served) with what
 * app/core/ProgressiveLoader.java uses: its constructor and read position.
 */
package app.core;

public class StreamInput {
    public final StreamSource dataSource;
    public final long length;
    public long position;

    public StreamInput(StreamSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }
}
