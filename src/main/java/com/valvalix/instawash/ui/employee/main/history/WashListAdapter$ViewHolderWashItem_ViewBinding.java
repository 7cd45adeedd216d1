/*
 * Connects a wash order row holder to the views of its inflated layout and later releases them.
 * ButterKnife.bind in the holder's constructor uses this class; its constructor finds each of the
 * fourteen views by id in the source row and writes it into the matching holder field. unbind
 * first clears its link to the holder and then nulls all fourteen fields, so the row's views are
 * no longer reachable through the holder.
 */
package com.valvalix.instawash.ui.employee.main.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class WashListAdapter$ViewHolderWashItem_ViewBinding implements Unbinder {
  private WashListAdapter.ViewHolderWashItem target;

  public WashListAdapter$ViewHolderWashItem_ViewBinding(WashListAdapter.ViewHolderWashItem target,
      View source) {
    this.target = target;

    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    // The order type icon is typed as the app's push button class, so the layout's view under this
    // id must be of that type.
    target.imgOrderType = Utils.findRequiredViewAsType(source, R.id.imgOrderType, "field 'imgOrderType'", CustomAlphaPushButton.class);
    // viewSelect is declared as a plain View, so it is looked up without any type check.
    target.viewSelect = Utils.findRequiredView(source, R.id.viewSelect, "field 'viewSelect'");
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtServiceOrder = Utils.findRequiredViewAsType(source, R.id.txtServiceOrder, "field 'txtServiceOrder'", TextView.class);
    target.txtCar = Utils.findRequiredViewAsType(source, R.id.txtCar, "field 'txtCar'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPriceMethod = Utils.findRequiredViewAsType(source, R.id.txtPriceMethod, "field 'txtPriceMethod'", TextView.class);
    target.txtCancelOrComplete = Utils.findRequiredViewAsType(source, R.id.txtCancelOrComplete, "field 'txtCancelOrComplete'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", TextView.class);
    target.txtCancelRequesting = Utils.findRequiredViewAsType(source, R.id.txtCancelRequesting, "field 'txtCancelRequesting'", TextView.class);
  }

  @Override
  public void unbind() {
    WashListAdapter.ViewHolderWashItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.imgNew = null;
    target.layoutRoot = null;
    target.imgOrderType = null;
    target.viewSelect = null;
    target.txtTime = null;
    target.txtAddress = null;
    target.txtServiceOrder = null;
    target.txtCar = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtPriceMethod = null;
    target.txtCancelOrComplete = null;
    target.txtRating = null;
    target.txtCancelRequesting = null;
  }
}
