/*
 * Connects the view fields of an OptionAdapter.ViewHolderItem to the views of one inflated option
 * row, and later releases them. The constructor looks up each view by id inside the given row view
 * and stores it in the holder's package-visible fields. unbind clears the same fields and may run
 * only once for each binding object.
 */
package com.valvalix.instawash.ui.wash.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class OptionAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind runs; null marks this binding as already released.
   */
  private OptionAdapter.ViewHolderItem target;

  public OptionAdapter$ViewHolderItem_ViewBinding(OptionAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source, so every id must exist in the row layout that
    // source was inflated from. The quoted field name is what the error message shows if a view is
    // missing or has another type.
    target.groupDuration = Utils.findRequiredViewAsType(source, R.id.groupDuration, "field 'groupDuration'", Group.class);
    target.groupQuantity = Utils.findRequiredViewAsType(source, R.id.groupQuantity, "field 'groupQuantity'", Group.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.imgClock, "field 'imgClock'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPricePercent = Utils.findRequiredViewAsType(source, R.id.txtPricePercent, "field 'txtPricePercent'", TextView.class);
    target.txtPriceStroke = Utils.findRequiredViewAsType(source, R.id.txtPriceStroke, "field 'txtPriceStroke'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.btnInfo = Utils.findRequiredViewAsType(source, R.id.btnInfo, "field 'btnInfo'", CustomAlphaPushButton.class);
    // viewSelect is fetched as a plain View with no cast, matching the holder's View-typed field.
    target.viewSelect = Utils.findRequiredView(source, R.id.viewSelect, "field 'viewSelect'");
    target.txtBestWithImg = Utils.findRequiredViewAsType(source, R.id.txtBestWithImg, "field 'txtBestWithImg'", TextView.class);
    target.txtBest = Utils.findRequiredViewAsType(source, R.id.txtBest, "field 'txtBest'", TextView.class);
    target.txtAffiliateName = Utils.findRequiredViewAsType(source, R.id.txtAffiliateName, "field 'txtAffiliateName'", TextView.class);
    target.txtSoldout = Utils.findRequiredViewAsType(source, R.id.txtSoldout, "field 'txtSoldout'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", TextView.class);
    target.imgQuantity = Utils.findRequiredViewAsType(source, R.id.imgQuantity, "field 'imgQuantity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionAdapter.ViewHolderItem target = this.target;
    // A null target means unbind already ran on this object, so a repeated release throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The own reference is cleared before the holder's fields, so any later call hits the check
    // above.
    this.target = null;

    // After these assignments the holder keeps no reference to any view of the row, and every
    // field is null until a new binding fills it.
    target.groupDuration = null;
    target.groupQuantity = null;
    target.layoutRoot = null;
    target.txtName = null;
    target.img = null;
    target.imgClock = null;
    target.txtPrice = null;
    target.txtPricePercent = null;
    target.txtPriceStroke = null;
    target.txtDuration = null;
    target.btnInfo = null;
    target.viewSelect = null;
    target.txtBestWithImg = null;
    target.txtBest = null;
    target.txtAffiliateName = null;
    target.txtSoldout = null;
    target.txtQuantity = null;
    target.imgQuantity = null;
  }
}
