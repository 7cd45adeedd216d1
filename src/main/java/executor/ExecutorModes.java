/*
 * Integer constants naming single-thread (1) and multi-thread (2) executor modes.
 */
package executor;

public final class ExecutorModes {
    public static final int SINGLE_THREAD = 1;
    public static final int MULTI_THREAD = 2;
}
