/*
 * Replaces the ads SDK's copy of ExoPlayer's DataSpec (not served) with the field that
 * app/core/UdpDataSource.java reads.
 */
package app.core;

import android.net.Uri;

public class SourceSpec {
    public Uri uri;
}
