/*
 * Declares the calls the analytics code makes on a measurement backend: reading the app instance
 * ID, current screen, event counts, server time and user or conditional properties, and logging
 * events, setting event parameters and clearing scopes or conditional properties. No
 * implementation appears here, so behaviour depends on the class that implements it.
 */
package app.analytics.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {
    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    int getEventCount(final String name);

    String getGmpAppId();

    List<Bundle> getConditionalUserProperties(final String origin, final String name);

    long getServerTime();

    Map<String, Object> getUserProperties(final String origin, final String name, final boolean includeInternal);

    void logEventDirect(final String origin, final String name, final Bundle params);

    void deleteScope(final String conditionalUserProperty);

    void clearConditionalUserProperty(final String name);

    void setDefaultEventParams(final Bundle bundle);

    void setEventParams(final String origin, final String name, final Bundle params);
}
