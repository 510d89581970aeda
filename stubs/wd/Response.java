/*
 * Replaces OkHttp's Response as R8 left it in the app (obfuscated copy), the response type of
 * perf/network/InstrumentedCallback.java. No member of it is called.
 */
package wd;

public class Response {
}
