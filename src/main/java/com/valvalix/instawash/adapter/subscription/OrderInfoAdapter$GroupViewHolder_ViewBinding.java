/*
 * Assigns the eight views of an OrderInfoAdapter.GroupViewHolder from its item view: the root
 * layout, the name, duration, description and info texts, a plain view, the clock image and the
 * edit button. unbind nulls them all again. The holder uses imgEdit and imgClock right after
 * binding, so these lookups must succeed first.
 */
package com.valvalix.instawash.adapter.subscription;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class OrderInfoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.GroupViewHolder target;

  public OrderInfoAdapter$GroupViewHolder_ViewBinding(OrderInfoAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    // R.id.view is looked up without a cast, so its view may be of any type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.imgClock, "field 'imgClock'", ImageView.class);
    // imgEdit must be a CustomAlphaPushButton in the layout; another view type makes the cast
    // check fail.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", CustomAlphaPushButton.class);
  }

  @Override
  public void unbind() {
    OrderInfoAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtName = null;
    target.txtDuration = null;
    target.txtDes = null;
    target.txtInfo = null;
    target.view = null;
    target.imgClock = null;
    target.imgEdit = null;
  }
}
