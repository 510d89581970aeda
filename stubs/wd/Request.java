/*
 * Replaces OkHttp's Request as R8 left it in the app (obfuscated copy) with the fields
 * perf/network/InstrumentedCallback.java reads: a (url) and b (method).
 */
package wd;

public class Request {
    public HttpUrl a;
    public String b;
}
