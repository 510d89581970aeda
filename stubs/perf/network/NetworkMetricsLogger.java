/*
 * Replaces firebase-perf's NetworkRequestMetricBuilderUtil (not served) with what perf/network/*.java
 * call: c() (logError), a() and b() (an Apache response's content length and type).
 */
package perf.network;

import g9.NetworkRequestMetric;

import org.apache.http.HttpResponse;

public final class NetworkMetricsLogger {
    public static void c(NetworkRequestMetric metrics) {
    }

    public static Long a(HttpResponse response) {
        // Always null; the library parses the Content-Length header.
        return null;
    }

    public static String b(HttpResponse response) {
        return null;
    }
}
