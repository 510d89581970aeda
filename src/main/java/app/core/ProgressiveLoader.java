/*
 * Pulls a stream from a URI through a StreamSource into an extractor chosen by ExtractorHolder. It
 * reopens the source at the position in positionHolder whenever the extractor asks for a seek.
 * Between reads it blocks while pollGate is closed. After each continueLoadingIntervalBytes of
 * progress it closes the gate itself and posts the owner's continueLoadingRunnable, so loading
 * then waits until the gate is opened again. Another thread stops it by setting cancelled.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

/** Loads the media stream. */
public final class ProgressiveLoader {

    public final Uri uri;
    public final StreamSource dataSource;
    public final ExtractorHolder extractors;
    public final TimestampHolder positionHolder;
    public final LoadGate pollGate;
    public final ProgressivePeriod owner;

    public volatile boolean cancelled;

    public boolean started;
    public long bytesLoaded;
    public long contentLength;

    public ProgressiveLoader(
            ProgressivePeriod owner,
            Uri uri,
            StreamSource dataSource,
            ExtractorHolder extractors,
            LoadGate pollGate) {
        this.owner = owner;
        this.uri = Objects.requireNonNull(uri);
        this.dataSource = Objects.requireNonNull(dataSource);
        this.extractors = Objects.requireNonNull(extractors);
        this.pollGate = pollGate;
        positionHolder = new TimestampHolder();
        // started makes the first opened extractor seek to the starting position, and later
        // reopenings skip that seek.
        started = true;
        contentLength = -1L;
    }

    public void load() throws InterruptedException, IOException {
        while (!cancelled) {
            // 0: keep reading; 1: the extractor requested a seek and already set positionHolder;
            // anything else: loading is done.
            int result = 0;
            StreamInput simpleDataReader = null;
            try {
                long position = positionHolder.timestampUs;
                long length = dataSource.open(new SourceRequest(uri, null, position, position, -1L));
                // An unknown length of -1 is stored as is, while a known one becomes an absolute
                // end. For example, opening at 1000 with 5000 bytes left gives a contentLength of
                // 6000.
                contentLength = length;
                if (length != -1L) {
                    length += position;
                    contentLength = length;
                }
                simpleDataReader = new StreamInput(dataSource, position, length);
                StreamExtractor extractor =
                        extractors.select(simpleDataReader, dataSource.headers());
                if (started) {
                    extractor.seek(position, bytesLoaded);
                    started = false;
                }
                while (result == 0 && !cancelled) {
                    // Wait until the gate is open.
                    synchronized (pollGate) {
                        while (!pollGate.open) {
                            pollGate.wait();
                        }
                    }
                    result = extractor.read(simpleDataReader, positionHolder);
                    long readPosition = simpleDataReader.position;
                    // Example with an interval of 100: starting at 0, a read ending at 150 closes
                    // the gate and posts the runnable, and the next trigger needs a position
                    // beyond 250.
                    if (readPosition > owner.continueLoadingIntervalBytes + position) {
                        synchronized (pollGate) {
                            pollGate.open = false;
                        }
                        owner.handler.post(owner.continueLoadingRunnable);
                        position = readPosition;
                    }
                }
            } finally {
                // A result of 1 means the extractor already wrote the seek target into
                // positionHolder, so only other outcomes record the reader's position as the
                // resume point.
                if (result != 1 && simpleDataReader != null) {
                    positionHolder.timestampUs = simpleDataReader.position;
                }
                StreamSource workDataSource = dataSource;
                if (workDataSource != null) try {
                    workDataSource.close();
                } catch (IOException ignored) {
                }
            }
            if (result != 0 && result != 1) {
                return;
            }
        }
    }

}
