/*
 * Replaces play-services-measurement's IMeasurementService proxy (an obfuscated internal class of
 * the served AAR) that app/analytics/internal/MeasurementServiceClient.java wraps a remote binder
 * in.
 */
package app.analytics.internal;

import android.os.IBinder;

public final class t0_2 implements v0_2 {
    private final IBinder remote;

    public t0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
