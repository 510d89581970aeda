/*
 * Replaces play-services-measurement's logger (an obfuscated internal class, not public in the
 * served AAR) with the one member app/analytics/internal/LeveledLogger.java calls.
 */
package app.analytics.internal;

public interface AppLogger {
    void logAtLevel(int level, boolean sampled, boolean forced, String message, Object arg1, Object arg2, Object arg3);
}
