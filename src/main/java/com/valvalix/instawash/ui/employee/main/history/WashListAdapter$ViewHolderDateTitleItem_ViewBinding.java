/*
 * Connects a date-title row holder of the wash list to its two views: the constructor looks each
 * one up by id in the inflated row and stores it on the holder, and unbind releases both
 * references.
 */
package com.valvalix.instawash.ui.employee.main.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class WashListAdapter$ViewHolderDateTitleItem_ViewBinding implements Unbinder {
  private WashListAdapter.ViewHolderDateTitleItem target;

  public WashListAdapter$ViewHolderDateTitleItem_ViewBinding(
      WashListAdapter.ViewHolderDateTitleItem target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WashListAdapter.ViewHolderDateTitleItem target = this.target;
    // A second unbind call throws here, because the first call already dropped the target; the
    // holder's fields are nulled only after that link is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.txtTitle = null;
  }
}
