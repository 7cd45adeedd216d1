/*
 * Creates executors from a ThreadFactory, so callers get single-thread or scheduled executors
 * without choosing a pool class themselves.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
  ExecutorService newSingleThreadExecutor(ThreadFactory factory, int priority);

  ScheduledExecutorService newScheduledExecutor(
      int mode, ThreadFactory threadFactory, int priority);
}
