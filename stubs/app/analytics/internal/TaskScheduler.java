/*
 * Replaces play-services-measurement's task scheduler (an obfuscated internal of the served AAR)
 * with what ServiceTask.java and TaskWorkerThread.java use: the task counter, measurement, the
 * thread lock and permits, and the worker and network threads.
 */
package app.analytics.internal;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

public class TaskScheduler {
    public static AtomicLong taskIndexCounter;
    public AppMeasurementImpl measurement;
    public Object threadLock;
    public Semaphore threadPermits;
    public TaskWorkerThread workerThread;
    public TaskWorkerThread networkThread;
}
