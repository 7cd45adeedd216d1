/*
 * Wires the txtTime text view of an employee-time row holder to its row layout. The constructor
 * looks the view up inside the row's root view, and unbind clears it again.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class SelectReserveTimeAdapter$TimeEmployeeViewHolder_ViewBinding implements Unbinder {
  private SelectReserveTimeAdapter.TimeEmployeeViewHolder target;

  public SelectReserveTimeAdapter$TimeEmployeeViewHolder_ViewBinding(
      SelectReserveTimeAdapter.TimeEmployeeViewHolder target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReserveTimeAdapter.TimeEmployeeViewHolder target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
  }
}
