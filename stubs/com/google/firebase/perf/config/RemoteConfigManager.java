/*
 * Replaces firebase-perf's RemoteConfigManager (not served), a type in app/perf/PerfFactory.java.
 * No member of it is called.
 */
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
