/*
 * Runs callbacks on a supplied executor or, when none is given, on the main thread through a
 * Handler created at construction.
 */
package storage.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import tasks.TaskScheduler;

public class TaskDispatcher {
   public final Executor executor;
   public final Handler handler;

   public TaskDispatcher(Executor executor) {
      this.executor = executor;
      Handler mainHandler;
      if (executor == null) {
         mainHandler = new Handler(Looper.getMainLooper());
      } else {
         mainHandler = null;
      }

      this.handler = mainHandler;
   }

   public void dispatch(Runnable runnable) {
      Handler handler = this.handler;
      if (handler == null) {
         Executor executor = this.executor;
         if (executor != null) {
            executor.execute(runnable);
         } else {
            // The TaskScheduler.callbackExecutor fallback is reached only if both the handler and
            // the executor are null, which the constructor never produces.
            TaskScheduler scheduler = TaskScheduler.instance;
            TaskScheduler schedulerAgain = TaskScheduler.instance;
            TaskScheduler.callbackExecutor.execute(runnable);
         }
      } else {
         handler.post(runnable);
      }
   }
}
