/*
 * Looks up the six views of a subscription group row by resource ID and stores each one in the
 * matching field of the GroupViewHolder it was built for. unbind clears those fields and drops the
 * holder reference, so these bindings can be released only once.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ProductsAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.GroupViewHolder target;

  public ProductsAdapter$GroupViewHolder_ViewBinding(ProductsAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the row layout lacks the ID or the view has a different
    // type, and the quoted field name appears in that error.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.imgClock, "field 'imgClock'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductsAdapter.GroupViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtDuration = null;
    target.txtDes = null;
    target.txtInfo = null;
    target.imgClock = null;
  }
}
