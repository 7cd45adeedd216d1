/*
 * Binds the thirteen text views of an info row holder to the views with matching ids inside the
 * row's inflated layout, and clears them again. The constructor looks each view up under the given
 * source view and stores it on the holder. unbind nulls the same fields so the holder no longer
 * references the views. Each binding object allows one unbind; a second call throws.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class HistoryDetailAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private HistoryDetailAdapter.InfoViewHolder target;

  public HistoryDetailAdapter$InfoViewHolder_ViewBinding(HistoryDetailAdapter.InfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // from the layout or the view is not a TextView, so a layout change fails at bind time rather
    // than as a later null.
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtLastPaymentDate = Utils.findRequiredViewAsType(source, R.id.txtLastPaymentDate, "field 'txtLastPaymentDate'", TextView.class);
    target.txtNextPaymentDate = Utils.findRequiredViewAsType(source, R.id.txtNextPaymentDate, "field 'txtNextPaymentDate'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtUserComment = Utils.findRequiredViewAsType(source, R.id.txtUserComment, "field 'txtUserComment'", TextView.class);
    target.txtPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtPaymentMethod, "field 'txtPaymentMethod'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txtAddr, "field 'txtAddr'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtGoodsInfo = Utils.findRequiredViewAsType(source, R.id.txtGoodsInfo, "field 'txtGoodsInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDes = null;
    target.txtOrderDate = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.txtStartTime = null;
    target.txtLastPaymentDate = null;
    target.txtNextPaymentDate = null;
    target.txtUserName = null;
    target.txtUserComment = null;
    target.txtPaymentMethod = null;
    target.txtAddr = null;
    target.txtCarInfo = null;
    target.txtGoodsInfo = null;
  }
}
