/*
 * Replaces play-services-measurement's service wrapper (an obfuscated internal class of the
 * served AAR) with what app/analytics/internal/WakefulIntentCompletion.java uses: its helper (v)
 * and its logger (c()).
 */
package h5;

import app.analytics.internal.AppLogger;

public abstract class pq {
    public Object v;

    public abstract AppLogger c();
}
