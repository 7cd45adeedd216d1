/*
 * Binds the four views of an employee row (root layout, name text, data text and round photo) into
 * an EmployeeViewHolder's fields from its inflated item view, and clears them again on unbind.
 * Construction performs the lookups, so the fields are filled once this object exists, and unbind
 * may run only once afterwards.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CircleImageView;

public class EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeViewHolder target;

  /**
   * Each lookup fails with an exception if the id is absent from the source view or the view there
   * is not of the requested class, so the row layout must define all four ids with matching types.
   */
  public EmployeeViewHolder_ViewBinding(EmployeeViewHolder target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txtData, "field 'txtData'", TextView.class);
    target.imgEmployee = Utils.findRequiredViewAsType(source, R.id.imgEmployee, "field 'imgEmployee'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    EmployeeViewHolder target = this.target;
    // A second unbind call is rejected, because the target reference was already nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtData = null;
    target.imgEmployee = null;
  }
}
