/*
 * Attaches the root layout and the order-type text of a header row holder by id under the row
 * view, and detaches both on unbind. Unbinding twice throws because the stored target is cleared
 * on the first call.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class HistoryDetailAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private HistoryDetailAdapter.MoreViewHolder target;

  public HistoryDetailAdapter$MoreViewHolder_ViewBinding(HistoryDetailAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txtOrderType, "field 'txtOrderType'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailAdapter.MoreViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtOrderType = null;
  }
}
