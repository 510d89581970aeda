/*
 * Replaces play-services-measurement's AppMeasurementService helper (an obfuscated internal class
 * of the served AAR) with the calls app/analytics/internal/WakefulIntentCompletion.java makes.
 */
package app.analytics.internal;

import android.content.Intent;

public interface WakefulServiceHelper {
    boolean stopForStartId(int startId);

    void completeWakefulIntent(Intent intent);
}
