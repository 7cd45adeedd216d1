/*
 * A deferred lifecycle call plus an integer level ranking it.
 */
package app.dynamic;

abstract interface LifecycleAction {

  public abstract void applyTo(LifecycleDelegate delegate);

  public abstract int getLevel();
}
