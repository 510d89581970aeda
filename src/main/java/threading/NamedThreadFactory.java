/*
 * Thread factory giving every created thread the same configured name and daemon flag.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable r) {
        String threadName = this.threadName;
        boolean daemon = this.daemon;
        Thread result = new Thread(r, threadName);
        // Daemon threads do not keep the JVM running once all non-daemon threads end.
        result.setDaemon(daemon);
        return result;
    }

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }
}
