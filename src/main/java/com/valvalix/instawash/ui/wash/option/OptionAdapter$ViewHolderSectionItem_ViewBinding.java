/*
 * Fills the single section-title view of an OptionAdapter.ViewHolderSectionItem by looking it up
 * by id inside the inflated section row. unbind later nulls that field and throws if it is called
 * a second time.
 */
package com.valvalix.instawash.ui.wash.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class OptionAdapter$ViewHolderSectionItem_ViewBinding implements Unbinder {
  private OptionAdapter.ViewHolderSectionItem target;

  public OptionAdapter$ViewHolderSectionItem_ViewBinding(
      OptionAdapter.ViewHolderSectionItem target, View source) {
    this.target = target;

    target.txtSection = Utils.findRequiredViewAsType(source, R.id.txtSection, "field 'txtSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionAdapter.ViewHolderSectionItem target = this.target;
    // The stored target becomes null after the first unbind, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSection = null;
  }
}
