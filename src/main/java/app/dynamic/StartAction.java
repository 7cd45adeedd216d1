/*
 * Queued lifecycle step that calls onStart on the host's current delegate; level 4 precedes
 * ResumeAction's 5.
 */
package app.dynamic;

final class StartAction
  implements LifecycleAction {

  final LifecycleHost owner;

  StartAction(LifecycleHost host) {
    this.owner = host;
  }

  @Override
  public final void applyTo(LifecycleDelegate delegate) {
    LifecycleHost.getDelegate(this.owner).onStart();
  }

  @Override
  public final int getLevel() {
    return 4;
  }
}
