/*
 * Binds the root layout, name text, data text and edit button of a visit-hour row into a
 * HourViewHolder's fields, and clears them on unbind. Binding happens in the constructor, and
 * unbind may run once only.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class HourViewHolder_ViewBinding implements Unbinder {
  private HourViewHolder target;

  /**
   * Every lookup throws if its id is missing from the source view or has another view type, so the
   * layout must match these four fields.
   */
  public HourViewHolder_ViewBinding(HourViewHolder target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txtData, "field 'txtData'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local first lets the fields be cleared after this.target is
    // nulled, which marks the binding as spent.
    HourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtData = null;
    target.imgEdit = null;
  }
}
