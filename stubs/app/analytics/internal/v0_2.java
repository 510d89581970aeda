/*
 * Replaces play-services-measurement's IMeasurementService binder interface (an obfuscated
 * internal class of the served AAR), the service type of
 * app/analytics/internal/MeasurementServiceClient.java. No method of it is called.
 */
package app.analytics.internal;

import android.os.IInterface;

public interface v0_2 extends IInterface {
}
