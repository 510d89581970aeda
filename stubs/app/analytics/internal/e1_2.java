/*
 * Replaces play-services-measurement's logger (an obfuscated internal of the served AAR) under the
 * name LogTask.java uses, with what it reads: x and y (the cached prefix), v (the service, with its
 * persisted config p() and its settings B), the formatter v(...) and the tag u(). The file names
 * no type for the service; it is nested here.
 */
package app.analytics.internal;

public class e1_2 {
    public Service v;
    public char x;
    public long y;

    public static String v(boolean redact, String message, Object arg1, Object arg2, Object arg3) {
        return null;
    }

    public String u() {
        return null;
    }

    public static class Service {
        public e_2 B;

        public r1_2 p() {
            return null;
        }
    }
}
