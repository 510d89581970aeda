/*
 * Callback that takes two non-null values and returns nothing.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

public interface TwoArgConsumer<T, U> {
    void accept(@RecentlyNonNull T first, @RecentlyNonNull U second);
}
