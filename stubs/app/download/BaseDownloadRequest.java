/*
 * Replaces firebase-storage's NetworkRequest (not served) with the member that
 * storage/internal/StorageUrl.java reads: the storage service's base address.
 */
package app.download;

import android.net.Uri;

public abstract class BaseDownloadRequest {
    public static final Uri baseUri = Uri.parse("https://firebasestorage.googleapis.com/v0");
}
