/*
 * Replaces firebase-perf's LogWrapper (not served) with what app/perf2/PerformanceLogger.java uses:
 * the shared instance and the constructor. The first commit's app/perf2/PerformanceSettings.java is
 * an R8 merge of LogWrapper with other classes and stays out of the build (see README).
 */
package app.perf2;

public class PerformanceSettings {
    public static PerformanceSettings sharedInstance;
}
