/*
 * Replaces play-services-measurement's settings (an obfuscated internal of the served AAR) with
 * what LogTask.java uses: y (main-process flag), m() and the chain v.v (context) and v.c().A.a(...)
 * (the service's logger, a level, logging). The file names no type for the steps; they are nested
 * here.
 */
package app.analytics.internal;

import android.content.Context;

public class e_2 {
    public Boolean y;
    public Service v;

    public void m() {
    }

    public static class Service {
        public Context v;

        public Logger c() {
            return null;
        }
    }

    public static class Logger {
        public Level A;
    }

    public static class Level {
        public void a(String message) {
        }
    }
}
