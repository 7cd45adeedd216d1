/*
 * When a delegate arrives, stores it on the host and replays every queued LifecycleAction against
 * it in list order. It then empties the queue and unregisters itself from the host, so those steps
 * are not replayed on a later delegate.
 */
package app.dynamic;

import java.util.Iterator;

final class DelegateCreatedListener
  implements DelegateCreatedCallback {

  final LifecycleHost owner;

  DelegateCreatedListener(LifecycleHost host) {
    this.owner = host;
  }

  @Override
  public final void onDelegateCreated(LifecycleDelegate delegate) {
    LifecycleHost.setDelegate(this.owner, delegate);

    Iterator iterator = LifecycleHost.getPendingActions(
            this.owner).iterator();
    while (iterator.hasNext()) {
      LifecycleAction action = (LifecycleAction) iterator
              .next();
      action.applyTo(LifecycleHost.getDelegate(this.owner));
    }
    LifecycleHost.getPendingActions(this.owner).clear();
    LifecycleHost.setDelegateCreatedListener(this.owner, null);
  }
}
