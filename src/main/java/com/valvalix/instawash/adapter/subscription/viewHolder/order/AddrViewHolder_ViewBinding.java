/*
 * Connects an AddrViewHolder's view fields to views found by id under the row's root view, and
 * clears them again in unbind. The constructor must finish before the holder touches any field,
 * and unbind may run only once per binding.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class AddrViewHolder_ViewBinding implements Unbinder {
  private AddrViewHolder target;

  public AddrViewHolder_ViewBinding(AddrViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear; it is set to null afterwards to mark the
    // binding as spent.
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // field name goes into that error. The ids txt1 and txt2 feed txtAddr and txtInOut.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txtAddr'", TextView.class);
    target.txtInOut = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txtInOut'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddrViewHolder target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtAddr = null;
    target.txtInOut = null;
    target.imgEdit = null;
  }
}
