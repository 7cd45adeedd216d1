/*
 * Links OrderInfoActivity's single recyclerView field to the layout view with that id, and sets it
 * back to null on unbind.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

import butterknife.internal.Utils;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    // The view is required. A missing view or one of another type is reported using the quoted
    // field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
