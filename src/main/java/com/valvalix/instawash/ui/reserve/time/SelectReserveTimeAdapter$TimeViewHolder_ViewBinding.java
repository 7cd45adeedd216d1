/*
 * Connects the txtTime view of an hour cell holder to the cell layout when the holder is built,
 * and unbind drops that reference. A second unbind call throws IllegalStateException.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class SelectReserveTimeAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private SelectReserveTimeAdapter.TimeViewHolder target;

  public SelectReserveTimeAdapter$TimeViewHolder_ViewBinding(
      SelectReserveTimeAdapter.TimeViewHolder target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectReserveTimeAdapter.TimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
  }
}
