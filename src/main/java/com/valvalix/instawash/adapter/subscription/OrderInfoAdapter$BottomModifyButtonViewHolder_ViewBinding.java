/*
 * Fills the cancel button, vertical divider and confirm button fields of an
 * OrderInfoAdapter.BottomModifyButtonViewHolder from its item view, and clears them in unbind. The
 * layout must contain all three ids, the divider included.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class OrderInfoAdapter$BottomModifyButtonViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.BottomModifyButtonViewHolder target;

  public OrderInfoAdapter$BottomModifyButtonViewHolder_ViewBinding(
      OrderInfoAdapter.BottomModifyButtonViewHolder target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // The divider is fetched as a plain View with no type cast, so any view with that id
    // qualifies.
    target.btnVerticalDivider = Utils.findRequiredView(source, R.id.btnVerticalDivider, "field 'btnVerticalDivider'");
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.BottomModifyButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnVerticalDivider = null;
    target.btnConfirm = null;
  }
}
