/*
 * Replaces play-services-measurement's task scheduler (an obfuscated internal of the served AAR)
 * under the name ExceptionHandler.java uses, with the chain it calls: v.c().A.b(...) (the service,
 * its logger, the error level, logging with one argument). The file names no type for the steps;
 * they are nested here.
 */
package app.analytics.internal;

public class e2_2 {
    public Service v;

    public static class Service {
        public Logger c() {
            return null;
        }
    }

    public static class Logger {
        public Level A;
    }

    public static class Level {
        public void b(String message, Object arg) {
        }
    }
}
