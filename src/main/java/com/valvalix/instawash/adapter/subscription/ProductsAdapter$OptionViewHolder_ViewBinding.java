/*
 * Binds the one name text view of an option row into its OptionViewHolder and clears it again on
 * unbind. A second unbind throws, since the first call drops the stored holder.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ProductsAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.OptionViewHolder target;

  public ProductsAdapter$OptionViewHolder_ViewBinding(ProductsAdapter.OptionViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsAdapter.OptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
