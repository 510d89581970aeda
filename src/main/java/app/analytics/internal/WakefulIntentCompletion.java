/*
 * Runs after an intent has been processed. It asks the helper whether this start id was the last
 * one for the service, and only then logs completion and releases the wakeful intent. For any
 * other start id it does nothing.
 */
package app.analytics.internal;

import android.content.Intent;

import h5.pq;

public final class WakefulIntentCompletion implements Runnable {
    public final AppLogger logger;
    public final int startId;
    public final Intent intent;
    public final pq service;

   public WakefulIntentCompletion(final pq service, final int startId, final AppLogger logger, final Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        final pq service = this.service;
        final int startId = this.startId;
        final AppLogger logger = this.logger;
        final Intent intent = this.intent;
        // The result of stopForStartId decides everything. While later start ids are still
        // pending, the intent is left uncompleted.
        if (((WakefulServiceHelper)service.v).stopForStartId(startId)) {
            logger.verbose.logArgs1("Local AppMeasurementService processed last upload request. StartId", startId);
            service.c().verbose.log("Completed wakeful intent.");
            ((WakefulServiceHelper)service.v).completeWakefulIntent(intent);
        }
    }
}
