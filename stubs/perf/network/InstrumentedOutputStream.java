/*
 * Replaces firebase-perf's InstrHttpOutputStream (not served) with what
 * perf/network/InstrumentedHttpUrlConnection.java uses: its constructor. Writes are not rebuilt.
 */
package perf.network;

import g9.NetworkRequestMetric;

import java.io.OutputStream;

import m9.Timer;

public class InstrumentedOutputStream extends OutputStream {
    public InstrumentedOutputStream(OutputStream output, NetworkRequestMetric metrics, Timer timer) {
    }

    @Override
    public void write(int b) {
    }
}
