/*
 * Default ExecutorFactory that returns executors wrapped so callers cannot reconfigure them. The
 * single-thread executor queues tasks without limit and lets its one thread exit after 60 idle
 * seconds. The scheduled executor keeps one core thread running.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {
  @Override
  public final ExecutorService newSingleThreadExecutor(ThreadFactory factory, int priority) {
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 1,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            factory);
    // Lets an idle executor hold no thread at all; the next submitted task starts a fresh one
    // through the factory.
    executor.allowCoreThreadTimeOut(true);
    // The wrapper hides the ThreadPoolExecutor setters, so callers cannot cast it to change pool
    // sizes or the keep-alive time.
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public final ScheduledExecutorService newScheduledExecutor(
      int mode, ThreadFactory threadFactory, int priority) {
      return Executors.unconfigurableScheduledExecutorService(
          Executors.newScheduledThreadPool(/*corePoolSize=*/1, threadFactory));
  }
}
