/*
 * Binds one log level and its sampled and forced flags to an AppLogger, so callers pass only a
 * message and up to three arguments. Each method forwards to logAtLevel and fills the unused
 * argument slots with null.
 */
package app.analytics.internal;

public final class LeveledLogger {
    public final int level;
    public final boolean sampled;
    public final boolean forced;
    public final AppLogger logger;

    public LeveledLogger(final AppLogger logger, final int level, final boolean sampled, final boolean forced) {
        this.logger = logger;
        this.level = level;
        this.sampled = sampled;
        this.forced = forced;
    }

    public final void log(final String s) {
        this.logger.logAtLevel(this.level, this.sampled, this.forced, s, null, null, null);
    }

    public final void logArgs1(final String s, final Object o) {
        this.logger.logAtLevel(this.level, this.sampled, this.forced, s, o, null, null);
    }

    public final void logArgs2(final String s, final Object o, final Object o2) {
        this.logger.logAtLevel(this.level, this.sampled, this.forced, s, o, o2, null);
    }

    public final void logArgs3(final String s, final Object o, final Object o2, final Object o3) {
        this.logger.logAtLevel(this.level, this.sampled, this.forced, s, o, o2, o3);
    }
}
