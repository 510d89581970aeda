/*
 * Replaces OkHttp's Call as R8 left it in the app (obfuscated copy), the call type of
 * perf/network/InstrumentedCallback.java. No member of it is called.
 */
package wd;

public interface Call {
}
