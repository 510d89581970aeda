/*
 * Replaces firebase-perf's FirebasePerfOkHttpClient (not served) with what
 * perf/network/InstrumentedCallback.java calls: a() (sendNetworkMetric). Nothing is sent.
 */
package com.google.firebase.perf.network;

import g9.NetworkRequestMetric;

import wd.Response;

public final class FirebasePerfOkHttpClient {
    public static void a(Response response, NetworkRequestMetric metrics, long startTimeUs, long timeUs) {
    }
}
