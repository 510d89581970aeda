/*
 * Replaces play-services-measurement's deferred deep link helper (an obfuscated internal of the
 * served AAR) with what DeepLinkResponseHandler.java reads: measurement.
 */
package app.analytics.internal;

public class DeepLinkHelper {
    public AppMeasurementImpl measurement;
}
