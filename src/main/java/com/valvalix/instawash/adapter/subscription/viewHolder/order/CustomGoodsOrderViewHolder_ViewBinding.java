/*
 * Fills CustomGoodsOrderViewHolder's view fields by looking up ids inside the row view, and clears
 * them in unbind. The holder's constructor relies on this running before it attaches its click
 * listener, since layoutRoot is set here.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class CustomGoodsOrderViewHolder_ViewBinding implements Unbinder {
  private CustomGoodsOrderViewHolder target;

  public CustomGoodsOrderViewHolder_ViewBinding(CustomGoodsOrderViewHolder target, View source) {
    this.target = target;

    // Throws when an id is missing or the view found is not the expected type; the quoted name
    // identifies the field in the error.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txtData, "field 'txtData'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CustomGoodsOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, another unbind call hits the guard above and throws.
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtData = null;
    target.imgEdit = null;
  }
}
