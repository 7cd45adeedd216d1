/*
 * Looks up the root layout and six text views of an order row by id under the row view and stores
 * them on the holder; unbind drops those references and the stored target. A lookup throws when an
 * id is missing or has the wrong view type, and a second unbind throws because the target is
 * already null.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class HistoryDetailAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private HistoryDetailAdapter.OrderViewHolder target;

  public HistoryDetailAdapter$OrderViewHolder_ViewBinding(HistoryDetailAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txtOrderType, "field 'txtOrderType'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtWashStartDate = Utils.findRequiredViewAsType(source, R.id.txtWashStartDate, "field 'txtWashStartDate'", TextView.class);
    target.txtWashEndDate = Utils.findRequiredViewAsType(source, R.id.txtWashEndDate, "field 'txtWashEndDate'", TextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes the check above reject any later
    // call.
    this.target = null;

    target.layoutRoot = null;
    target.txtOrderType = null;
    target.txtCount = null;
    target.txtProduct = null;
    target.txtWashStartDate = null;
    target.txtWashEndDate = null;
    target.txtEmployeeName = null;
  }
}
