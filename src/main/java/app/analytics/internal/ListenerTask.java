/*
 * Runs on the measurement worker thread. It builds request metadata and queues a
 * ServiceRequestTask that carries the listener, app id and origin to the service client.
 */
package app.analytics.internal;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerTask
 implements Runnable
{

   public ListenerTask(final AppMeasurementDynamiteService service, final m5.v0_2 listener, final String appId, final String origin) {
        this.service = service;
        this.listener = listener;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        final ServiceClient client = this.service.v.serviceClient();
        m5.v0_2 listener = this.listener;
        String appId = this.appId;
        String origin = this.origin;
        // Both checks run before any metadata is built, so a call from the wrong thread or before
        // initialization stops before anything is queued.
        client.assertOnWorker();
        client.assertInitialized();
        // Passes false to buildRequestMetadata; the client's code decides what that flag controls.
        final RequestMetadata metadata = client.buildRequestMetadata(false);
        client.enqueueRequest(new ServiceRequestTask(client, appId, origin, metadata, listener));
    }

    public final m5.v0_2 listener;
    public final AppMeasurementDynamiteService service;
    public final String origin;
    public final String appId;
}
