/*
 * Binds the VAT row holder's three fields to their views by id: the VAT text, the optional
 * extra-info container and its description text. unbind nulls them again and works only once per
 * binding.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

import butterknife.internal.Utils;

public class GoodsAdapter$ViewHolderVatItem_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolderVatItem target;

  @UiThread
  public GoodsAdapter$ViewHolderVatItem_ViewBinding(GoodsAdapter.ViewHolderVatItem target,
      View source) {
    this.target = target;

    target.txtVat = Utils.findRequiredViewAsType(source, R.id.txtVat, "field 'txtVat'", TextView.class);
    target.layoutVatExtra = Utils.findRequiredView(source, R.id.layoutVatExtra, "field 'layoutVatExtra'");
    // Field name and layout id differ here: the field is textViewVatExtraDesc, the id is
    // txtVatExtraDesc.
    target.textViewVatExtraDesc = Utils.findRequiredViewAsType(source, R.id.txtVatExtraDesc, "field 'textViewVatExtraDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolderVatItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVat = null;
    target.layoutVatExtra = null;
    target.textViewVatExtraDesc = null;
  }
}
