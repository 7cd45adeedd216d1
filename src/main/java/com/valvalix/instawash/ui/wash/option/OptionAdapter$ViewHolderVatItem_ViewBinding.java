/*
 * Binds the three views of the VAT header row to an OptionAdapter.ViewHolderVatItem and releases
 * them on unbind. unbind can run once; a second call throws because the stored target is already
 * null.
 */
package com.valvalix.instawash.ui.wash.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class OptionAdapter$ViewHolderVatItem_ViewBinding implements Unbinder {
  private OptionAdapter.ViewHolderVatItem target;

  public OptionAdapter$ViewHolderVatItem_ViewBinding(OptionAdapter.ViewHolderVatItem target,
      View source) {
    this.target = target;

    target.txtVat = Utils.findRequiredViewAsType(source, R.id.txtVat, "field 'txtVat'", TextView.class);
    // layoutVatExtra is fetched uncast because the holder uses it only as a plain View to toggle
    // visibility. The layout id txtVatExtraDesc fills the differently named field
    // textViewVatExtraDesc.
    target.layoutVatExtra = Utils.findRequiredView(source, R.id.layoutVatExtra, "field 'layoutVatExtra'");
    target.textViewVatExtraDesc = Utils.findRequiredViewAsType(source, R.id.txtVatExtraDesc, "field 'textViewVatExtraDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionAdapter.ViewHolderVatItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVat = null;
    target.layoutVatExtra = null;
    target.textViewVatExtraDesc = null;
  }
}
