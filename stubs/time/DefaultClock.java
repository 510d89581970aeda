/*
 * Stands in for the field of play-services-basement's DefaultClock that
 * storage/internal/StorageConfig.java reads (instance; private in the served class): the real
 * clock from getInstance().
 */
package time;

import com.google.android.gms.common.util.Clock;

public final class DefaultClock {
    public static final Clock instance = com.google.android.gms.common.util.DefaultClock.getInstance();
}
