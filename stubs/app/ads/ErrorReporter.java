/*
 * Replaces the ads SDK's error logger (obfuscated, not served) with the call that
 * app/core/StateChangeDispatcher.java makes.
 */
package app.ads;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
