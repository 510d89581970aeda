/*
 * Replaces firebase-perf's ConfigResolver (not served), a type in app/perf/PerfFactory.java. No
 * member of it is called.
 */
package d9;

public class a_2 {
}
