/*
 * Replaces firebase-perf's InstrHttpInputStream (not served) with what
 * perf/network/InstrumentedHttpUrlConnection.java uses: its constructor. Reads are not rebuilt.
 */
package perf.network;

import g9.NetworkRequestMetric;

import java.io.InputStream;

import m9.Timer;

public class InstrumentedInputStream extends InputStream {
    public InstrumentedInputStream(InputStream input, NetworkRequestMetric metrics, Timer timer) {
    }

    @Override
    public int read() {
        return -1;
    }
}
