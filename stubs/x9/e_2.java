/*
 * Replaces an unidentified Gson internal (obfuscated), the parameter type of a constructor of
 * app/perf/NoOpTrace.java. No member of it is called.
 */
package x9;

public class e_2 {
}
