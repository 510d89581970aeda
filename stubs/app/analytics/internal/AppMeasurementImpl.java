/*
 * Replaces play-services-measurement's service object (an obfuscated internal of the served AAR)
 * with what DeepLinkResponseHandler.java (also through DeepLinkHelper), ServiceTask.java and
 * TaskWorkerThread.java use: context, logger() and its levels, preferences(), deepLinkHelper(),
 * eventLogger and config. The files name no type for logger(), preferences(), eventLogger and
 * config; they are nested here.
 */
package app.analytics.internal;

import android.content.Context;
import android.os.Bundle;

public class AppMeasurementImpl {
    public Context context;
    public EventLogger eventLogger;
    public Config config;

    public Logger logger() {
        return null;
    }

    public Preferences preferences() {
        return null;
    }

    public DeepLinkHelper deepLinkHelper() {
        return null;
    }

    public static class Logger {
        public LogLevel error;
        public LogLevel internalError;
        public LogLevel warning;
        public LogLevel debug;
    }

    public static class LogLevel {
        public void log(String message) {
        }

        public void logArgs1(String message, Object arg1) {
        }

        public void logArgs2(String message, Object arg1, Object arg2) {
        }
    }

    public static class Preferences {
        public Flag deepLinkFetched;
    }

    public static class Flag {
        public void set(boolean value) {
        }
    }

    public static class EventLogger {
        public void logEvent(String origin, String name, Bundle params) {
        }
    }

    public static class Config {
        public boolean getBoolean(String appId, TypedKey<Boolean> key) {
            return false;
        }
    }
}
