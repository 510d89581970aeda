/*
 * Supplies one shared, stateless ThreadFactory; each thread it makes runs the given Runnable.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory which names the thread "heartbeat-information-executor".
 */
public final class HeartbeatThreadFactory implements ThreadFactory {
  /**
   * Holds no state, so this one instance can serve any number of executors.
   */
  public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, "heartbeat-information-executor");
  }
}
