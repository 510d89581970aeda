/*
 * Replaces firebase-common's synthetic lambda () -> HeartBeatInfoStorage.getInstance(context), the
 * store provider of app/heartbeat/HeartbeatLimiter.java.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

public final class HeartbeatStoreFactory implements Provider<HeartbeatStore> {
    private final Context context;

    public HeartbeatStoreFactory(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStore get() {
        // Builds a new store on each call, unlike getInstance's single shared one, so each store's
        // lock covers only itself.
        return new HeartbeatStore(context);
    }
}
