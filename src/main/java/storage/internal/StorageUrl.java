/*
 * Turns a storage URI into a request URI under BaseDownloadRequest.baseUri: the authority becomes
 * the segment after "b", and a non-root path follows "o".
 */
package storage.internal;

import android.net.Uri;

import app.core.ViewModelRegistry;
import app.download.BaseDownloadRequest;

public class StorageUrl {
   public final Uri uri;

   public StorageUrl(Uri source) {
      Uri.Builder bucketBuilder = BaseDownloadRequest.baseUri.buildUpon().appendPath("b").appendEncodedPath(source.getAuthority());
      String path = ViewModelRegistry.normalizePath(source.getPath());
      Uri.Builder builder = bucketBuilder;
      if (path.length() > 0) {
         builder = bucketBuilder;
         if (!"/".equals(path)) {
            // appendPath encodes the whole normalized path as one segment, so any slashes inside
            // it become %2F; an empty path or "/" leaves only the bucket URI.
            builder = bucketBuilder.appendPath("o").appendPath(path);
         }
      }

      this.uri = builder.build();
   }
}
