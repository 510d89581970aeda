/*
 * A FutureTask that the TaskScheduler queues and orders. Each task takes a unique, increasing
 * index from a counter shared by all tasks. Tasks with the background flag set sort ahead of the
 * others, and tasks with the same flag run in the order they were created. A failure is logged
 * under the task's name before the future records it.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class ServiceTask<V> extends FutureTask<V> implements Comparable {
    public final long index;
    public final boolean background;
    public final TaskScheduler service;
    public final String name;

    public ServiceTask(final TaskScheduler service, final Runnable runnable, final boolean background, final String name) {
        // Passing null as the result means get returns null when the runnable completes.
        super(runnable, null);
        this.index = TaskScheduler.taskIndexCounter.getAndIncrement();
        this.service = service;
        this.name = name;
        this.background = background;
        // getAndIncrement wraps to Long.MIN_VALUE after this value, which would break the ordering
        // by index. Reaching it is logged, not prevented.
        if (this.index == Long.MAX_VALUE) {
            service.measurement.logger().error.log("Tasks index overflow");
        }
    }

    public ServiceTask(final TaskScheduler service, final Callable callable, final boolean background) {
        super(callable);
        this.index = TaskScheduler.taskIndexCounter.getAndIncrement();
        this.service = service;
        // This fixed text doubles as the log message that setException uses for tasks built from a
        // Callable.
        this.name = "Task exception on worker thread";
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            service.measurement.logger().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(final Object o) {
        final ServiceTask serviceTask = (ServiceTask)o;
        final boolean background = this.background;
        final boolean background2 = serviceTask.background;
        int result = 1;
        // When the flags differ, the task whose flag is true comes first. A flagged task compared
        // with an unflagged one returns -1; the reverse returns 1.
        if (background != background2) {
            if (background) {
                result = -1;
            }
        }
        else {
            final long index = this.index;
            final long index2 = serviceTask.index;
            // When the flags match, the lower index comes first. For example, index 3 compared
            // with 7 returns -1 and 7 with 3 returns 1. Equal indexes should never occur, so they
            // are logged and return 0.
            if (index < index2) {
                result = -1;
            }
            else if (index <= index2) {
                this.service.measurement.logger().internalError.logArgs1("Two tasks share the same index. index", this.index);
                return 0;
            }
        }
        return result;
    }

    @Override
    public final void setException(final Throwable exception) {
        // Logs first so the failure is recorded even if nothing ever calls get on this future.
        this.service.measurement.logger().error.logArgs1(this.name, exception);
        super.setException(exception);
    }
}
