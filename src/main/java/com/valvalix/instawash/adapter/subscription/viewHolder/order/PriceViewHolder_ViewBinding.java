/*
 * Binds the root layout, discount percent, list price and sale price views of a price row into a
 * PriceViewHolder, and clears them on unbind. Construction performs all four lookups, and unbind
 * may follow only once.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class PriceViewHolder_ViewBinding implements Unbinder {
  private PriceViewHolder target;

  /**
   * Each lookup throws if the id is missing from the source view or the view there has a different
   * class, so the layout must supply all four.
   */
  public PriceViewHolder_ViewBinding(PriceViewHolder target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtSalePrice = Utils.findRequiredViewAsType(source, R.id.txtSalePrice, "field 'txtSalePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields is what lets the check above reject a
    // repeated unbind.
    PriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtPercent = null;
    target.txtPrice = null;
    target.txtSalePrice = null;
  }
}
