/*
 * Binds and releases the row views of a subscription history list holder. The constructor looks up
 * each required view in the inflated row by its id and stores it on the holder's fields. unbind
 * clears them all again, and it may run only once per binding object because it nulls its own
 * target first.
 */
package com.valvalix.instawash.adapter.subscription;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  /**
   * Each lookup throws if no view with that id is in source, or if the view has another type. The
   * quoted field name then appears in the error.
   */
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", CustomAlphaPushButton.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txtOrderType, "field 'txtOrderType'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtWashStartDate = Utils.findRequiredViewAsType(source, R.id.txtWashStartDate, "field 'txtWashStartDate'", TextView.class);
    target.txtTerminationDate = Utils.findRequiredViewAsType(source, R.id.txtTerminationDate, "field 'txtTerminationDate'", TextView.class);
    target.txtNextWashDate = Utils.findRequiredViewAsType(source, R.id.txtNextWashDate, "field 'txtNextWashDate'", TextView.class);
    target.txtVisitTime = Utils.findRequiredViewAsType(source, R.id.txtVisitTime, "field 'txtVisitTime'", TextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding holds no reference to the holder afterwards.
    this.target = null;

    target.layoutRoot = null;
    target.imgIcon = null;
    target.txtOrderType = null;
    target.txtCarInfo = null;
    target.txtWashStartDate = null;
    target.txtTerminationDate = null;
    target.txtNextWashDate = null;
    target.txtVisitTime = null;
    target.txtEmployeeName = null;
  }
}
