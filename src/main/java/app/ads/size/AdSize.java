/*
 * Defines standard ad dimension constants, each built from a width and height that the constructor
 * wraps in an f_2 delegate. Equality, hashing and the string form all defer to that delegate, so
 * two AdSize objects are interchangeable whenever their delegates are equal.
 */
package app.ads.size;

import androidx.annotation.RecentlyNonNull;

import f4.f_2;

@Deprecated
public final class AdSize {

    @RecentlyNonNull
    public static final AdSize FLUID_SIZE = new AdSize(-1, -2, "mb");

    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, "mb");

    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");

    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");

    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");

    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

    /**
     * Final and read by equals, hashCode and toString, so those three stay consistent for the
     * object's lifetime.
     */
    public final f_2 delegate;

    public AdSize(int width, int height, String format) {
        this.delegate = new f_2(width, height);
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.delegate.c;
    }

    public AdSize(@RecentlyNonNull f_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object obj) {
        // Also returns false for null, since instanceof is false on null.
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize adSize = (AdSize) obj;
        return this.delegate.equals(adSize.delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
