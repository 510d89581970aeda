/*
 * Fetches a storage object's raw content as an HTTP GET with alt=media through the NetworkRequest
 * base, and can resume partway through by sending a Range header.
 */
package app.download;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.internal.StorageReferenceUri;
import com.google.firebase.storage.network.NetworkRequest;

public class MediaDownloadRequest extends NetworkRequest {
  public MediaDownloadRequest(StorageReferenceUri target, FirebaseApp options, long offset) {
    super(target, options);
    // Resume from the given byte offset
    if (offset != 0L) {
      // An offset of 1024 gives "bytes=1024-", which asks for byte 1024 through the end; an offset
      // of 0 sends no header and fetches the whole object.
      String range = "bytes=" + offset + "-";
      headers.put("Range", range);
    }
  }

  @Override
  public String getAction() {
    return "GET";
  }

  @Override
  public Map<String, String> getQueryParameters() {
    return Collections.singletonMap("alt", "media");
  }
}
