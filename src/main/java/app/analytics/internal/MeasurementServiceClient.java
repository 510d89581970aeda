/*
 * Connects through BaseGmsClient to the service started by the
 * com.google.android.gms.measurement.START action, then turns the returned binder into a v0_2: a
 * same-process implementation is used directly, any other binder is wrapped in a t0_2 proxy, and a
 * null binder yields null.
 */
package app.analytics.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class MeasurementServiceClient extends BaseGmsClient {

    public MeasurementServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener failed_callback) {
        super(context, looper, 93, callbacks, failed_callback, null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        v0_2 service;
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns the binder's own object only when the service lives in
            // this process under this descriptor; otherwise it returns null and the t0_2 proxy
            // path is taken.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (queryLocalInterface instanceof v0_2) {
                service = (v0_2) queryLocalInterface;
            } else {
                service = new t0_2(binder);
            }
        }
        return service;
    }

    /**
     * Must stay identical to the descriptor queried in createServiceInterface().
     */
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
