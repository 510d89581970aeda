/*
 * Process-wide logger that writes to the Android log under the "FirebasePerformance" tag. Every
 * method returns without logging or formatting unless enabled is true, and enabled starts false,
 * so a caller must set it before anything appears. Construction also attaches the shared
 * PerformanceSettings instance, creating it if no logger has done so yet.
 */
package app.perf2;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public class PerformanceLogger {
    /**
     * Being volatile lets the check in getInstance outside the lock see only a fully constructed
     * logger.
     */
    public static volatile PerformanceLogger instance;

    public final PerformanceSettings logger;
    public boolean enabled;

    // Returns the singleton instance.
    public static PerformanceLogger getInstance() {
        if (instance == null) {
            synchronized(PerformanceLogger.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }

        return instance;
    }

    public PerformanceLogger() {
        this.enabled = false;
        PerformanceSettings settings;
        // Locking on the PerformanceSettings class makes every logger share one settings object
        // even when several are created at once.
        synchronized (PerformanceSettings.class) {
            if (PerformanceSettings.sharedInstance == null) {
                PerformanceSettings.sharedInstance = new PerformanceSettings();
            }
            settings = PerformanceSettings.sharedInstance;
        }
        this.logger = settings;
    }

    // Sends a debug message to the console.
    public void debug(String message) {
        if (enabled) {
            Objects.requireNonNull(this.logger);
            Log.d("FirebasePerformance", message);
        }
    }

    // Sends a formatted debug message to the console.
    public void debugFormat(String message, Object... args) {
        if (enabled) {
            // Formatting happens only when enabled, so disabled calls cost nothing beyond the
            // check. Locale.ENGLISH keeps the output independent of the device locale, for example
            // "%.2f" with 1.5 gives "1.50" rather than "1,50".
            String formatted = String.format(Locale.ENGLISH, message, args);
            Objects.requireNonNull(this.logger);
            Log.d("FirebasePerformance", formatted);
        }
    }

    // Sends an error message to the console.
    public void errorFormat(String message, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, message, args);
            Objects.requireNonNull(this.logger);
            Log.e("FirebasePerformance", formatted);
        }
    }

    // Sends an info message to the console.
    public void infoFormat(String message, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, message, args);
            Objects.requireNonNull(this.logger);
            Log.i("FirebasePerformance", formatted);
        }
    }

    // Sends a warning message to the console.
    public void warn(String message) {
        if (enabled) {
            Objects.requireNonNull(this.logger);
            Log.w("FirebasePerformance", message);
        }
    }

    // Sends a formatted warning message to the console.
    public void warnFormat(String message, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, message, args);
            Objects.requireNonNull(this.logger);
            Log.w("FirebasePerformance", formatted);
        }
    }
}
