package com.valvalix.instawash.adapter.subscription;

import app.array.ViewFinder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

/**
 * Fills ProductViewHolder's fields from the inflated product row; each id must exist in that
 * layout.
 */
public class OrderInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.ProductViewHolder target;

  public OrderInfoAdapter$ProductViewHolder_ViewBinding(OrderInfoAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.txtName = ViewFinder.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPercent = ViewFinder.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtPrice = ViewFinder.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtSalePrice = ViewFinder.findRequiredViewAsType(source, R.id.txtSalePrice, "field 'txtSalePrice'", TextView.class);
    // This id comes from com.facebook.R, not the app's R, so the product row layout must contain a
    // view with that id.
    target.radioButton = ViewFinder.findRequiredViewAsType(source, com.facebook.R.id.radio, "field 'radioButton'", RadioButton.class);
    target.layoutRoot = ViewFinder.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.ProductViewHolder target = this.target;
    // Unbind works once; a second call throws because the target is already cleared.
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
