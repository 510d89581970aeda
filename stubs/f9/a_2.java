/*
 * Replaces firebase-perf's AndroidLogger (not served), the type of the logger that
 * app/perf/PerfInitializer.java reads. No member of it is called.
 */
package f9;

public class a_2 {
}
