/*
 * Links CarInfoViewHolder's view fields to views found by id in the inflated row, and sets them to
 * null in unbind so the holder no longer refers to them. The constructor has to complete before
 * onBind reads any field, and unbind is allowed only once.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class CarInfoViewHolder_ViewBinding implements Unbinder {
  private CarInfoViewHolder target;

  public CarInfoViewHolder_ViewBinding(CarInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name is used in that message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // The generic ids map by position: txt1 holds maker and model, txt2 the color, and txt3 the
    // plate number.
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txtCarInfo'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txtColor'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txtNumber'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarInfoViewHolder target = this.target;
    // Because target is cleared first, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtCarInfo = null;
    target.txtColor = null;
    target.txtNumber = null;
    target.imgEdit = null;
  }
}
