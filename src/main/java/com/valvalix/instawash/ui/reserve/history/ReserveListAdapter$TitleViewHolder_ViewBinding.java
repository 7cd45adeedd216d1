/*
 * Binds the one text view of a section-title holder by id when the holder is built, and nulls it
 * on unbind. A second unbind throws, because the stored target is cleared before the field.
 */
package com.valvalix.instawash.ui.reserve.history;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ReserveListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ReserveListAdapter.TitleViewHolder target;

  public ReserveListAdapter$TitleViewHolder_ViewBinding(ReserveListAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
