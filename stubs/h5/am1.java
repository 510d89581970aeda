/*
 * Replaces an ads SDK internal interface (obfuscated; play-services-ads not served) that
 * app/perf/NoOpTrace.java implements, with the method it overrides there: zza_3().
 */
package h5;

public interface am1 {
    Object zza_3();
}
