/*
 * Replaces firebase-perf's Timer (not served) with what perf/network/*.java use: a() (duration in
 * microseconds), c() (reset) and v (start time in microseconds).
 */
package m9;

public class Timer {
    public long v;

    public long a() {
        // Always 0; firebase-perf's Timer returns elapsed microseconds.
        return 0;
    }

    public void c() {
    }
}
