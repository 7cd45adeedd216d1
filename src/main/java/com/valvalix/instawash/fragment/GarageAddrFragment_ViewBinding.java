/*
 * Fills GarageAddrFragment's seven view fields from an inflated layout and releases them again,
 * acting as the Unbinder for that fragment.
 */
package com.valvalix.instawash.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class GarageAddrFragment_ViewBinding implements Unbinder {
  private GarageAddrFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type, so
   * the layout must contain all seven views.
   */
  public GarageAddrFragment_ViewBinding(GarageAddrFragment target, View source) {
    this.target = target;

    target.btnMyLocation = Utils.findRequiredViewAsType(source, R.id.btnMyLocation, "field 'btnMyLocation'", Button.class);
    target.btnGarageIn = Utils.findRequiredViewAsType(source, R.id.btnGarageIn, "field 'btnGarageIn'", Button.class);
    target.btnGarageOut = Utils.findRequiredViewAsType(source, R.id.btnGarageOut, "field 'btnGarageOut'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.imageViewPoint = Utils.findRequiredViewAsType(source, R.id.imageViewPoint, "field 'imageViewPoint'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", RelativeLayout.class);
    target.layoutServiceArea = Utils.findRequiredViewAsType(source, R.id.layoutServiceArea, "field 'layoutServiceArea'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GarageAddrFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.btnMyLocation = null;
    target.btnGarageIn = null;
    target.btnGarageOut = null;
    target.btnConfirm = null;
    target.imageViewPoint = null;
    target.layoutBottom = null;
    target.layoutServiceArea = null;
  }
}
