/*
 * Replaces an obfuscated interface, probably Gson's ObjectConstructor (a guess; Gson's own is
 * com.google.gson.internal.ObjectConstructor, whose method is construct()), with what
 * app/perf/NoOpTrace.java overrides: b().
 */
package x9;

public interface m_2 {
    Object b();
}
