/*
 * Replaces firebase-storage's StorageTaskScheduler (not served) with the members that
 * storage/internal/TaskDispatcher.java uses: the shared instance and the callback executor.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();
    public static final Executor callbackExecutor =
            new ThreadPoolExecutor(0, 1, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
}
