/*
 * Fills the affiliate badge, name and email views of a ProfileAdapter.ViewHolderProfileItem from
 * the header row, and unbind sets them back to null.
 */
package com.valvalix.instawash.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class ProfileAdapter$ViewHolderProfileItem_ViewBinding implements Unbinder {
  private ProfileAdapter.ViewHolderProfileItem target;

  public ProfileAdapter$ViewHolderProfileItem_ViewBinding(ProfileAdapter.ViewHolderProfileItem target,
      View source) {
    this.target = target;
    // Runs from the holder's constructor through ButterKnife.bind, so a missing id fails as soon
    // as the header row is created.
    target.imgAffiliate = Utils.findRequiredViewAsType(source, R.id.imgAffiliate, "field 'imgAffiliate'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.ViewHolderProfileItem target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgAffiliate = null;
    target.txtName = null;
    target.txtEmail = null;
  }
}
