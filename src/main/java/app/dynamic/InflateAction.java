/*
 * Queued lifecycle step that replays onInflate with the activity and both bundles captured when it
 * was queued. It reads the delegate from the owning LifecycleHost rather than its argument, and
 * its level, 0, is the lowest of these action classes.
 */
package app.dynamic;

import android.app.Activity;
import android.os.Bundle;

final class InflateAction
  implements LifecycleAction {

  final LifecycleHost owner;
  final Activity activity;
  final Bundle savedInstanceState;
  final Bundle savedState;

  InflateAction(LifecycleHost host, Activity activity,
                Bundle savedInstanceState, Bundle savedState) {
    this.owner = host;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
    this.savedState = savedState;
  }

  @Override
  public final void applyTo(LifecycleDelegate delegate) {
    LifecycleHost.getDelegate(this.owner).onInflate(this.activity, this.savedInstanceState,
            this.savedState);
  }

  @Override
  public final int getLevel() {
    return 0;
  }
}
