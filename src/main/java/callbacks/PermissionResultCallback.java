/*
 * Only case 4 acts here; other cases do nothing. The picked document is streamed in 8192-byte
 * chunks into a fixed cache file, so each import overwrites the last one. The import runs whether
 * or not the copy succeeded, and loaded tells which.
 */
package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.vocab.ui.ImportCompleteListener;

/**
 * Result of a document pick; the case number tells the host. Case 4: the .xls file picked on the
 * import screen is copied into the app's cache and handed to the import.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Uri> {
    public final Object host;
    public final int which;

    public PermissionResultCallback(Object host, int which) {
        this.host = host;
        this.which = which;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (which == 4) {
            ImportExcelFile activity = (ImportExcelFile) host;
            // No file picked: nothing to import.
            if (uri == null) {
                return;
            }
            File copy = new File(activity.getCacheDir(), "imported_excel_file.xls");
            boolean loaded;
            // try-with-resources closes both streams, also on failure. openInputStream can return
            // null, which skips the loop and leaves an empty copy.
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream; a 20000-byte file is written as 8192,
                // 8192 and 3616 bytes.
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                loaded = in != null;
            } catch (IOException e) {
                loaded = false;
            }
            new ImportCompleteListener(activity).onComplete(copy.getPath(), false, false, loaded, null);
        }
    }
}
