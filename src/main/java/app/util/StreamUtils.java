/*
 * Copies every byte from one stream to another through a buffer and returns the count. When
 * forceClose is set it closes both streams, whether the copy ends normally or fails.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {
    @Deprecated
    public static long copyStream(@RecentlyNonNull InputStream is,
                                  @RecentlyNonNull OutputStream out, boolean forceClose,
                                  int bufferSize) throws IOException {
        long total = 0L;
        // bufferSize must be positive: with 0, read returns 0 each time and the loop never sees
        // -1.
        byte[] buffer = new byte[bufferSize];

        try {
            while (true) {
                int bytesRead = is.read(buffer, 0, bufferSize);
                if (bytesRead == -1) {
                    break;
                }

                // The count is kept in a long, so totals beyond 2 GB are reported without
                // overflow.
                total += (long) bytesRead;
                out.write(buffer, 0, bytesRead);
            }
        } catch (Throwable e) {
            // Errors on close are swallowed so that the original failure is the one rethrown.
            if (forceClose) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            throw e;
        }

        if (forceClose) {
            try {
                is.close();
            } catch (IOException ignored) {
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        return total;
    }
}
