/*
 * Package-private final class with no members, so it adds no behavior.
 */
package executor;

final class ExecutorHelper {
}
