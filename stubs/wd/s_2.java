/*
 * Replaces an unidentified library's logger (obfuscated, not found in any served package): the
 * level type (a_2) that threading/LogSink.java takes. No member of it is called.
 */
package wd;

public final class s_2 {
    public static final class a_2 {
    }
}
