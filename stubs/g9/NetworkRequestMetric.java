/*
 * Replaces firebase-perf's NetworkRequestMetricBuilder (not served) with what perf/network/*.java
 * call: its constructor and the setters (q url, c method, h start, p response start, n end,
 * e response code, j content type, l payload bytes) and b() (build). Nothing is recorded.
 */
package g9;

import l9.PerfConfig;

public class NetworkRequestMetric {
    public NetworkRequestMetric(PerfConfig perfConfig) {
    }

    public void q(String url) {
    }

    public void c(String method) {
    }

    public void h(long startTimeUs) {
    }

    public void p(long timeUs) {
    }

    public void n(long timeUs) {
    }

    public void e(int responseCode) {
    }

    public void j(String contentType) {
    }

    public void l(long bytes) {
    }

    public void b() {
    }
}
