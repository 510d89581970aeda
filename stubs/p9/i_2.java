/*
 * Replaces firebase-config's RemoteConfigComponent (not served), a type argument in
 * app/perf/PerfFactory.java. No member of it is called.
 */
package p9;

public class i_2 {
}
