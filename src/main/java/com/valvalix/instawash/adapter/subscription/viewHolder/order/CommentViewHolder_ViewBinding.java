/*
 * Assigns CommentViewHolder's three view fields from views found by id in its row, and sets them
 * back to null in unbind. Binding happens once, in the holder's constructor; a second unbind
 * throws.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an error that names the quoted field.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", ConstraintLayout.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above trips on any repeat call.
    this.target = null;

    target.layoutRoot = null;
    target.editComment = null;
    target.imgEdit = null;
  }
}
