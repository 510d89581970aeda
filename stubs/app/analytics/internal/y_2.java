/*
 * Replaces play-services-measurement's ad exposure counter (an obfuscated internal of the served
 * AAR) with what AdCountTask.java uses: g() (the worker-thread check), the maps x and w, the time y
 * and the chain v.c().D.a(...) (the service, its logger, a level, logging). The file names no type
 * for the steps; they are nested here.
 */
package app.analytics.internal;

import java.util.Map;

public class y_2 {
    public Map<String, Integer> x;
    public Map<String, Long> w;
    public long y;
    public Service v;

    public void g() {
    }

    public static class Service {
        public Logger c() {
            return null;
        }
    }

    public static class Logger {
        public Level D;
    }

    public static class Level {
        public void a(String message) {
        }
    }
}
