/*
 * Fills and clears the single name text field of an OptionViewHolder. The view is looked up once
 * at construction, and unbind nulls it once.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class OptionViewHolder_ViewBinding implements Unbinder {
  private OptionViewHolder target;

  public OptionViewHolder_ViewBinding(OptionViewHolder target, View source) {
    this.target = target;

    // Throws if txtName is missing from the row or is not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionViewHolder target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
