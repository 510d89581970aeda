/*
 * Replaces the ads SDK's copy of ExoPlayer's DataSpec constructor (not served) that
 * app/core/ProgressiveLoader.java opens its source with.
 */
package app.core;

import android.net.Uri;

public class SourceRequest {
    public final Uri uri;
    public final byte[] postBody;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;

    /**
     * No checks here. ExoPlayer's DataSpec rejects negative positions and a zero length.
     */
    public SourceRequest(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length) {
        this.uri = uri;
        this.postBody = postBody;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
    }
}
