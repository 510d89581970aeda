/*
 * Replaces OkHttp's HttpUrl as R8 left it in the app (obfuscated copy) with what
 * perf/network/InstrumentedCallback.java calls: s() (url()).
 */
package wd;

import java.net.URL;

public class HttpUrl {
    public URL s() {
        // Always null; OkHttp's url() returns the URL.
        return null;
    }
}
