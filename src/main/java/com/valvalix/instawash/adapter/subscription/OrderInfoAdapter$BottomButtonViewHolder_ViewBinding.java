/*
 * Finds the cancel and confirm buttons of an OrderInfoAdapter.BottomButtonViewHolder inside its
 * inflated item view and stores them in the holder's fields; unbind releases them again under
 * ButterKnife's Unbinder contract.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class OrderInfoAdapter$BottomButtonViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.BottomButtonViewHolder target;

  public OrderInfoAdapter$BottomButtonViewHolder_ViewBinding(OrderInfoAdapter.BottomButtonViewHolder target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.BottomButtonViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
