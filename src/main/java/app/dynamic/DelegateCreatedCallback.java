/*
 * Callback fired once a delegate of type T has been created.
 */
package app.dynamic;

public abstract interface DelegateCreatedCallback<T extends LifecycleDelegate> {

  public abstract void onDelegateCreated(T delegate);
}
