/*
 * Connects EmployeesActivity's recyclerView and btnNext fields to their views by id, and clears
 * them again. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails with an error naming the field when an id is missing or has another
 * view type.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class EmployeesActivity_ViewBinding implements Unbinder {
  private EmployeesActivity target;

  public EmployeesActivity_ViewBinding(EmployeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeesActivity_ViewBinding(EmployeesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    EmployeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works once: it drops the target and nulls both fields, and a second call throws
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.btnNext = null;
  }
}
