/*
 * Replaces firebase-perf's GaugeManager (not served), a type in app/perf/PerfFactory.java. No
 * member of it is called.
 */
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
}
