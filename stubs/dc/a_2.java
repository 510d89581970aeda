/*
 * Replaces an unidentified library interface (obfuscated, not found in any served package) that
 * app/perf/NoOpTrace.java implements, with the one method it overrides there: d(String, String).
 * Which of NoOpTrace's two unidentified interfaces (this and q5.d_2) declares which method is not
 * known.
 */
package dc;

public interface a_2 {
    String d(String key, String defaultValue);
}
