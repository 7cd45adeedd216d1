/*
 * Queued lifecycle step that calls onResume on the host's current delegate; its level, 5, is the
 * highest here.
 */
package app.dynamic;

final class ResumeAction
  implements LifecycleAction {

  final LifecycleHost owner;

  ResumeAction(LifecycleHost host) {
    this.owner = host;
  }

  @Override
  public final void applyTo(LifecycleDelegate delegate) {
    LifecycleHost.getDelegate(this.owner).onResume();
  }

  @Override
  public final int getLevel() {
    return 5;
  }
}
