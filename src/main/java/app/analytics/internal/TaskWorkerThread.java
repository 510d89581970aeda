/*
 * A scheduler thread that takes ServiceTasks from a shared blocking queue and runs them. Before it
 * starts working it must take a permit from the scheduler's semaphore. When it finishes, shutdown
 * gives the permit back, notifies threads waiting on the scheduler's threadLock and clears the
 * scheduler's reference to this thread. When the queue empties it waits up to 30 seconds for new
 * work before it exits.
 */
package app.analytics.internal;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    /**
     * Guards shutdown so the permit is released and the scheduler's reference cleared only once,
     * even though run can call shutdown twice.
     */
    public boolean finished = false;
    public final Object lock;
    public final BlockingQueue<ServiceTask<?>> queue;
    public final TaskScheduler service;


   public TaskWorkerThread(final TaskScheduler service, final String name, final BlockingQueue queue)
    {
        this.service = service;
        Objects.requireNonNull(queue, "null reference");
        lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    public final void onInterrupted(final InterruptedException e) {
        this.service.measurement.logger().warning.logArgs1(String.valueOf(this.getName()).concat(" was interrupted"), e);
    }

    /**
     * Runs under the scheduler's threadLock, the same lock run takes for its final empty check, so
     * a task queued under that lock cannot fall between the check and the thread's exit.
     */
    public final void shutdown() {
        final Object threadLock = this.service.threadLock;
        synchronized (threadLock) {
            if (!this.finished) {
                this.service.threadPermits.release();
                this.service.threadLock.notifyAll();
                final TaskScheduler service = this.service;
                if (this == service.workerThread) {
                    service.workerThread = null;
                }
                else if (this == service.networkThread) {
                    service.networkThread = null;
                }
                else {
                    service.measurement.logger().error.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt is logged and the acquire retried, so the thread cannot start running tasks
        // without holding a permit.
        while (!acquired) {
            try {
                this.service.threadPermits.acquire();
                acquired = true;
            }
            catch (InterruptedException e) {
                this.onInterrupted(e);
            }
        }
        try {
            // Records the starting priority so that flagged tasks can run at it after an unflagged
            // task has lowered it.
            final int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                final ServiceTask<?> serviceTask = this.queue.poll();
                if (serviceTask != null) {
                    int priority;
                    // Tasks without the background flag run at priority 10 (Android's
                    // THREAD_PRIORITY_BACKGROUND). Flagged tasks restore the priority the thread
                    // started with.
                    if (true != serviceTask.background) {
                        priority = 10;
                    }
                    else {
                        priority = threadPriority;
                    }
                    Process.setThreadPriority(priority);
                    serviceTask.run();
                }
                else {
                    final Object lock = this.lock;
                    synchronized (lock) {
                        // Checked again inside the lock, so a task added between the poll and
                        // taking the lock does not cause a needless 30-second wait.
                        if (this.queue.peek() == null) {
                            Objects.requireNonNull(this.service);
                            try {
                                this.lock.wait((long)30000);
                            }
                            catch (InterruptedException e) {
                                this.onInterrupted(e);
                            }
                        }
                    }
                    final Object threadLock = this.service.threadLock;
                    synchronized (threadLock) {
                        // The queue is checked a third time under threadLock. The thread exits
                        // only if the queue is still empty here, otherwise the loop continues and
                        // polls again.
                        if (this.queue.peek() == null) {
                            // When this config flag is true, shutdown runs here while threadLock
                            // is still held. Otherwise it runs from the finally block after the
                            // lock has been released.
                            if (this.service.measurement.config.getBoolean(null, KeyHolder.releaseOnIdleKey)) {
                                this.shutdown();
                            }
                            break;
                        }
                    }
                }
            }
        }
        finally {
            // Runs on every exit, including one caused by a task throwing, so the permit is always
            // given back.
            this.shutdown();
        }
    }
}
