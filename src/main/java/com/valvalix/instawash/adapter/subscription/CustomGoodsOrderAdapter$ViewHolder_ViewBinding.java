/*
 * Butter Knife binding for `CustomGoodsOrderAdapter.ViewHolder` that finds the root layout, radio
 * button and name text in the inflated row. `unbind` nulls those three fields. A missing id or
 * wrong view type makes the lookup throw while the holder is being constructed.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class CustomGoodsOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomGoodsOrderAdapter.ViewHolder target;

  public CustomGoodsOrderAdapter$ViewHolder_ViewBinding(CustomGoodsOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomGoodsOrderAdapter.ViewHolder target = this.target;
    // Binding is one-shot: the target is dropped on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.radio = null;
    target.txtName = null;
  }
}
