/*
 * Assigns the root ConstraintLayout and title TextView of an OrderInfoAdapter.EditInfoViewHolder
 * from its item view, and nulls both in unbind.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class OrderInfoAdapter$EditInfoViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.EditInfoViewHolder target;

  public OrderInfoAdapter$EditInfoViewHolder_ViewBinding(OrderInfoAdapter.EditInfoViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field from the
    // description string.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.EditInfoViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtTitle = null;
  }
}
