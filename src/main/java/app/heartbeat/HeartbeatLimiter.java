package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

/**
 * Decides whether a heartbeat should fire for a given user agent, globally, for both or for neither.
 */
public class HeartbeatLimiter implements HeartbeatChecker {
  public Provider<HeartbeatStore> provider;

  /**
   * The store is built lazily once through the singleton provider, so constructing this does not
   * touch storage.
   */
  public HeartbeatLimiter(Context appContext, Set<HeartBeatConsumer> listeners) {
    Lazy storeProvider = new Lazy<>(new HeartbeatStoreFactory(appContext));

    // The executor built here is never kept in a field, so nothing is ever submitted to it.
    new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
                           new LinkedBlockingQueue<Runnable>(),
                           HeartbeatThreadFactory.INSTANCE);
    provider = storeProvider;
  }

  @Override
  public int getFireDecision(String uaString) {
    long now = System.currentTimeMillis();

    // The user agent check runs without a lock, but the global check below holds the store's
    // monitor.
    boolean ua = provider.get().shouldFire(uaString, now);

    boolean global;
    HeartbeatStore store = provider.get();
    synchronized (store) {
      global = store.shouldFire("fire-global", now);
    }

    // Codes run from 4 for both down to 1 for neither; the global heartbeat wins over the user
    // agent alone.
    if (ua && global) {
      return 4; // both the user agent and the global heartbeat
    } else if (global) {
      return 3; // only the global heartbeat
    } else if (ua) {
      return 2; // only the user agent heartbeat
    }
    return 1;
  }
}
