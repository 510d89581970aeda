/*
 * Replaces firebase-perf's TransportManager (not served), the type that
 * perf/network/InstrumentedCallback.java passes to NetworkRequestMetric. No member of it is called.
 */
package l9;

public class PerfConfig {
}
