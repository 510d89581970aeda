/*
 * Runs linear membership tests: containsInt compares primitives with ==, and containsObject uses
 * Objects.equal, so a null element matches a null target.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

public final class ArrayUtils {

    public static boolean containsInt(@RecentlyNonNull int[] array, int key) {
        for (int item : array) {
            if (item == key) {
                return true;
            }
        }

        return false;
    }

    public static <T> boolean containsObject(@RecentlyNonNull T[] array, @RecentlyNonNull T target) {
        // A null array counts as empty, so the result is false.
        int length = array != null ? array.length : 0;

        for (int i = 0; i < length; ++i) {
            if (com.google.android.gms.common.internal.Objects.equal(array[i], target)) {
                if (i >= 0) {
                    return true;
                }

                break;
            }
        }

        return false;
    }
}
