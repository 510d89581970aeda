/*
 * Null-checks a context and a throwable and returns false in every case; a null argument raises a
 * NullPointerException, which is caught and logged under the CrashUtils tag.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class CrashLogger {

    public static boolean reportToDropBox(@RecentlyNonNull Context context, @RecentlyNonNull Throwable throwable) {
        try {
            Objects.requireNonNull(context, "null reference");
            Objects.requireNonNull(throwable, "null reference");
            return false;
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
            return false;
        }
    }
}
