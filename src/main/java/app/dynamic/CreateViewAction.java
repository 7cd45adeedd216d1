/*
 * Queued lifecycle step that builds the delegate's view and puts it in a container. applyTo
 * empties the container first, so a replay leaves one child view instead of stacking it on older
 * content. The delegate comes from the owning LifecycleHost, not from the argument, and level 2
 * follows CreateAction's 1.
 */
package app.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class CreateViewAction
  implements LifecycleAction {

  final LifecycleHost owner;
  final FrameLayout container;
  final LayoutInflater inflater;
  final ViewGroup parent;
  final Bundle savedInstanceState;

  CreateViewAction(LifecycleHost host, FrameLayout container,
                   LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    this.owner = host;
    this.container = container;
    this.inflater = inflater;
    this.parent = parent;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final void applyTo(LifecycleDelegate delegate) {
    this.container.removeAllViews();
    this.container.addView(LifecycleHost.getDelegate(this.owner)
            .onCreateView(this.inflater, this.parent, this.savedInstanceState));
  }

  @Override
  public final int getLevel() {
    return 2;
  }
}
