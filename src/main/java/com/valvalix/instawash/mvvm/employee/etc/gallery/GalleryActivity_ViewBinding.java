/*
 * Binds the activity's recyclerView field to the view with that id, on top of the RxBaseActivity
 * bindings, and clears the field again on unbind.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity_ViewBinding;

public class GalleryActivity_ViewBinding extends RxBaseActivity_ViewBinding {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no such id or the view is not a RecyclerView, so the content view
    // must be set before binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
