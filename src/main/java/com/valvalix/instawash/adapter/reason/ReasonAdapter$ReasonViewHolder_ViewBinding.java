/*
 * Butter Knife binding for `ReasonAdapter.ReasonViewHolder` that looks up the root layout, check
 * image and text view in the inflated row. It clears the same three fields on unbind. Each lookup
 * fails with an exception when the id is absent or the view type does not match.
 */
package com.valvalix.instawash.adapter.reason;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ReasonAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.ReasonViewHolder target;

  public ReasonAdapter$ReasonViewHolder_ViewBinding(ReasonAdapter.ReasonViewHolder target,
      View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
    ReasonAdapter.ReasonViewHolder target = this.target;
    // After the first unbind the target is null, so repeating the call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.imgCheck = null;
    target.txt = null;
  }
}
