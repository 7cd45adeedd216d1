/*
 * Queued lifecycle step that replays onCreate with the saved bundle; applyTo ignores its argument
 * and calls the delegate currently stored on the owning LifecycleHost, at level 1.
 */
package app.dynamic;

import android.os.Bundle;

final class CreateAction
  implements LifecycleAction {

  final LifecycleHost owner;
  final Bundle savedInstanceState;

  CreateAction(LifecycleHost host, Bundle savedInstanceState) {
    this.owner = host;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final void applyTo(LifecycleDelegate delegate) {
    LifecycleHost.getDelegate(this.owner).onCreate(this.savedInstanceState);
  }

  @Override
  public final int getLevel() {
    return 1;
  }
}
