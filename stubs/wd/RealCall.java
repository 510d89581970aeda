/*
 * Replaces OkHttp's RealCall as R8 left it in the app (obfuscated copy) with what
 * perf/network/InstrumentedCallback.java reads: its request x (originalRequest).
 */
package wd;

public class RealCall implements Call {
    public Request x;
}
