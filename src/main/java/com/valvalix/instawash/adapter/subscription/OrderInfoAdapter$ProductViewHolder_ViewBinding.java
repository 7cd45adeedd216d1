/*
 * Assigns the name, percent, price and sale-price texts, the radio button and the root layout of
 * an OrderInfoAdapter.ProductViewHolder from its item view, and releases them in unbind. unbind
 * clears target first, so a second call throws.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class OrderInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.ProductViewHolder target;

  public OrderInfoAdapter$ProductViewHolder_ViewBinding(OrderInfoAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtSalePrice = Utils.findRequiredViewAsType(source, R.id.txtSalePrice, "field 'txtSalePrice'", TextView.class);
    // The field radioButton is matched to the id radio. The quoted description names the field,
    // not the id, and appears only in the error thrown when the view is missing or of the wrong
    // type.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", RadioButton.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPercent = null;
    target.txtPrice = null;
    target.txtSalePrice = null;
    target.radioButton = null;
    target.layoutRoot = null;
  }
}
