/*
 * Replaces OkHttp's Callback as R8 left it in the app (obfuscated copy; the served okhttp3.Callback's
 * onResponse throws IOException, which the override in perf/network/InstrumentedCallback.java does
 * not declare) with the two methods that file overrides and calls.
 */
package wd;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
