/*
 * Binds `ProfileActivity.recyclerView` to the view with id recyclerView and clears that field
 * again on `unbind`. The one-argument constructor searches the activity window's decor view.
 */
package com.valvalix.instawash.ui.more.profile;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // A missing view, or a view that is not a `RecyclerView`, throws here, and the field name in
    // quotes is used in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second `unbind` throws, because the first one sets `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
