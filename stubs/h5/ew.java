/*
 * Replaces an ads SDK internal class (obfuscated; play-services-ads not served) with what
 * app/perf/NoOpTrace.java uses: a constructor taking an int.
 */
package h5;

public class ew {
    public ew(int kind) {
    }
}
