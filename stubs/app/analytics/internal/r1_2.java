/*
 * Replaces play-services-measurement's persisted config (an obfuscated internal of the served AAR)
 * with what LogTask.java uses: j() (initialised), y (the sampled log), g(), n() (the preferences)
 * and the chain v.s().e0() (the service's utilities and their random source). The file names no
 * type for the steps; they are nested here.
 */
package app.analytics.internal;

import android.content.SharedPreferences;

import java.util.Random;

public class r1_2 {
    public o1_2 y;
    public Service v;

    public boolean j() {
        return false;
    }

    public void g() {
    }

    public SharedPreferences n() {
        return null;
    }

    public static class Service {
        public Utils s() {
            return null;
        }
    }

    public static class Utils {
        public Random e0() {
            return null;
        }
    }
}
