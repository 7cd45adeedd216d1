/*
 * Butter Knife binding that fills the three view fields of a `ReasonAdapter.EditViewHolder` from
 * its inflated row and nulls them again on unbind. Each lookup throws if the id is missing from
 * the row or the view has a different type.
 */
package com.valvalix.instawash.adapter.reason;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ReasonAdapter$EditViewHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.EditViewHolder target;

  public ReasonAdapter$EditViewHolder_ViewBinding(ReasonAdapter.EditViewHolder target,
      View source) {
    this.target = target;

    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ReasonAdapter.EditViewHolder target = this.target;
    // A second unbind fails fast here, because the target reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.txt = null;
    target.edit = null;
  }
}
