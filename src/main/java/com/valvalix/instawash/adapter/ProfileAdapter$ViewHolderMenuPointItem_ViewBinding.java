/*
 * Binds the layout root and the two description text views of a
 * ProfileAdapter.ViewHolderMenuPointItem from its row view, and unbind sets them back to null.
 */
package com.valvalix.instawash.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class ProfileAdapter$ViewHolderMenuPointItem_ViewBinding implements Unbinder {
  private ProfileAdapter.ViewHolderMenuPointItem target;

  public ProfileAdapter$ViewHolderMenuPointItem_ViewBinding(ProfileAdapter.ViewHolderMenuPointItem target,
      View source) {
    this.target = target;
    // All three ids must exist in the point row layout with matching classes, or the lookup fails
    // while the holder is being created.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtDescription1 = Utils.findRequiredViewAsType(source, R.id.txtDescription1, "field 'txtDescription1'", TextView.class);
    target.txtDescription2 = Utils.findRequiredViewAsType(source, R.id.txtDescription2, "field 'txtDescription2'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.ViewHolderMenuPointItem target = this.target;
    // Clearing this.target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layoutRoot = null;
    target.txtDescription1 = null;
    target.txtDescription2 = null;
  }
}
