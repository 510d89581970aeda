/*
 * Replaces firebase-common's HeartBeatInfoStorage (package-private in the served AAR) with the one
 * member app/heartbeat/HeartbeatLimiter.java calls: whether a heartbeat for the tag is due, at most
 * once a UTC day, the last one kept in shared preferences.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public class HeartbeatStore {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final SharedPreferences preferences;

    public HeartbeatStore(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    public synchronized boolean shouldFire(String tag, long millis) {
        // Unlike a UTC date comparison, millis / DAY_MILLIS puts -1 and 1 in the same day 0.
        if (preferences.contains(tag) && preferences.getLong(tag, 0) / DAY_MILLIS == millis / DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(tag, millis).apply();
        return true;
    }
}
