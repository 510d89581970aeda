/*
 * Replaces firebase-perf's AppStateMonitor (not served) with what app/perf/PerfInitializer.java
 * implements: its cold-start callback a_3 (onAppColdStart is a()).
 */
package c9;

public class a_2 {
    public interface a_3 {
        void a();
    }
}
