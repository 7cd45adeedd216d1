/*
 * Butter Knife binding for `EmployeesAdapter.EmployeesViewHolder`. It looks up seven views from
 * the inflated employee row: the root layout, radio button, circular profile image, name, message,
 * average rate text and rate icon. `unbind` sets all seven fields back to null and drops the
 * target reference. Every lookup throws if the id is missing or the view has a different type, so
 * a layout change that removes one of these ids breaks holder creation.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CircleImageView;

public class EmployeesAdapter$EmployeesViewHolder_ViewBinding implements Unbinder {
  private EmployeesAdapter.EmployeesViewHolder target;

  public EmployeesAdapter$EmployeesViewHolder_ViewBinding(
      EmployeesAdapter.EmployeesViewHolder target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.imgEmployee = Utils.findRequiredViewAsType(source, R.id.imgEmployee, "field 'imgEmployee'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.txtAvgRate = Utils.findRequiredViewAsType(source, R.id.txtAvgRate, "field 'txtAvgRate'", TextView.class);
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.imgRate, "field 'imgRate'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmployeesAdapter.EmployeesViewHolder target = this.target;
    // Guards against a double unbind: the cleared target makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.radio = null;
    target.imgEmployee = null;
    target.txtName = null;
    target.txtMessage = null;
    target.txtAvgRate = null;
    target.imgRate = null;
  }
}
