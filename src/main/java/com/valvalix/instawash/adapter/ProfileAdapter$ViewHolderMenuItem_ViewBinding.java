/*
 * Connects each view field of a ProfileAdapter.ViewHolderMenuItem to its view in the inflated row
 * and later releases them. The constructor looks up every id under the source view and assigns it
 * to the holder; unbind clears the same fields and drops its own reference to the holder.
 */
package com.valvalix.instawash.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class ProfileAdapter$ViewHolderMenuItem_ViewBinding implements Unbinder {
  private ProfileAdapter.ViewHolderMenuItem target;

  public ProfileAdapter$ViewHolderMenuItem_ViewBinding(ProfileAdapter.ViewHolderMenuItem target, View source) {
    this.target = target;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another class, so the row layout must contain all nine ids.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", CustomAlphaPushButton.class);
    target.imgDesIcon = Utils.findRequiredViewAsType(source, R.id.imgDesIcon, "field 'imgDesIcon'", CustomAlphaPushButton.class);
    target.imgWarning = Utils.findRequiredViewAsType(source, R.id.imgWarning, "field 'imgWarning'", CustomAlphaPushButton.class);
    target.txtDescription1 = Utils.findRequiredViewAsType(source, R.id.txtDescription1, "field 'txtDescription1'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
    // extensionDivider is a plain View, so this lookup has no class to check against.
    target.extensionDivider = Utils.findRequiredView(source, R.id.extensionDivider, "field 'extensionDivider'");
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layoutRate, "field 'layoutRate'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.ViewHolderMenuItem target = this.target;
    // unbind may run only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layoutRoot = null;
    target.txtTitle = null;
    target.imgArrow = null;
    target.imgDesIcon = null;
    target.imgWarning = null;
    target.txtDescription1 = null;
    target.txtRate = null;
    target.extensionDivider = null;
    target.layoutRate = null;
  }
}
