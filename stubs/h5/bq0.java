/*
 * Replaces an ads SDK internal class (obfuscated; play-services-ads not served) with what
 * app/perf/NoOpTrace.java uses: a constructor taking an int.
 */
package h5;

public class bq0 {
    public bq0(int kind) {
    }
}
