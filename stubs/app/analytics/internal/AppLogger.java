/*
 * Replaces play-services-measurement's logger (an obfuscated internal class of the served AAR)
 * with what app/analytics/internal/LeveledLogger.java and WakefulIntentCompletion.java use: the
 * logging call and the verbose level.
 */
package app.analytics.internal;

public abstract class AppLogger {
    public LeveledLogger verbose;

    public abstract void logAtLevel(int level, boolean sampled, boolean forced, String message, Object arg1, Object arg2, Object arg3);
}
