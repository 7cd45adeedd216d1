package concurrency;

/** Runs critical sections and returns their results. */
public interface CriticalSectionRunner {

  /**
   * Unit of work returning T; runCriticalSection hands back that type.
   */
  interface CriticalSection<T> {
    T execute();
  }

  /**
   * Runs the given {@link CriticalSection} and returns its result.
   */
  <T> T runCriticalSection(CriticalSection<T> task);
}
