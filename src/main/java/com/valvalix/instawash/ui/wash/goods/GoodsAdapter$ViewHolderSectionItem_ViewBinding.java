/*
 * Links the section header holder's single title field to its view by id, and nulls it on unbind.
 * The constructor must run first, and unbind throws IllegalStateException if called again after
 * the bindings are cleared.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

import butterknife.internal.Utils;

public class GoodsAdapter$ViewHolderSectionItem_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolderSectionItem target;

  @UiThread
  public GoodsAdapter$ViewHolderSectionItem_ViewBinding(GoodsAdapter.ViewHolderSectionItem target,
      View source) {
    this.target = target;

    target.txtSection = Utils.findRequiredViewAsType(source, R.id.txtSection, "field 'txtSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolderSectionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSection = null;
  }
}
