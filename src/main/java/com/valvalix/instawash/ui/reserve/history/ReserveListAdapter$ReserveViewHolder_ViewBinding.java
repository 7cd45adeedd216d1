/*
 * Fills the view fields of an order-row holder from its inflated row, and clears them again when
 * asked. The constructor takes the holder and its item view, looks up each view by resource id and
 * stores it on the holder. unbind later drops those references and may run only once per binding.
 */
package com.valvalix.instawash.ui.reserve.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class ReserveListAdapter$ReserveViewHolder_ViewBinding implements Unbinder {
  private ReserveListAdapter.ReserveViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class. A layout change that removes one of these ids therefore fails here, as soon as the
   * holder is built.
   */
  public ReserveListAdapter$ReserveViewHolder_ViewBinding(ReserveListAdapter.ReserveViewHolder target,
      View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    target.txtReserveDate = Utils.findRequiredViewAsType(source, R.id.txtReserveDate, "field 'txtReserveDate'", TextView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txtOrderType, "field 'txtOrderType'", TextView.class);
    target.txtWashStartDate = Utils.findRequiredViewAsType(source, R.id.txtWashStartDate, "field 'txtWashStartDate'", TextView.class);
    target.txtWashEndDate = Utils.findRequiredViewAsType(source, R.id.txtWashEndDate, "field 'txtWashEndDate'", TextView.class);
    target.txtNameForHistory = Utils.findRequiredViewAsType(source, R.id.txtNameForHistory, "field 'txtNameForHistory'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", CustomAlphaPushButton.class);
  }

  @Override
  public void unbind() {
    ReserveListAdapter.ReserveViewHolder target = this.target;
    // this.target is cleared before the holder fields, so a repeated unbind reaches this exception
    // instead of nulling an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtOrderDate = null;
    target.txtReserveDate = null;
    target.txtOrderType = null;
    target.txtWashStartDate = null;
    target.txtWashEndDate = null;
    target.txtNameForHistory = null;
    target.txtCarInfo = null;
    target.imgIcon = null;
  }
}
