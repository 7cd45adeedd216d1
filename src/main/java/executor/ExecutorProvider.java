/*
 * Static access point to one shared ExecutorFactory, which starts as a DefaultExecutorFactory.
 */
package executor;

public final class ExecutorProvider {
    private static volatile ExecutorFactory defaultFactory = new DefaultExecutorFactory();

    /** Returns the shared executor factory. */
    public static ExecutorFactory getFactory() {
        return defaultFactory;
    }
}
