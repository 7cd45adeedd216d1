/*
 * Fills the car list activity's empty image, list and bottom button fields from a view tree and
 * nulls them on unbind; unbind may run only once, and a second call throws IllegalStateException.
 */
package com.valvalix.instawash.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class UserCarListActivity_ViewBinding implements Unbinder {
  private UserCarListActivity target;

  public UserCarListActivity_ViewBinding(UserCarListActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UserCarListActivity_ViewBinding(UserCarListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btnBottom is looked up with R.id.button, so the layout must use that id.
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.button, "field 'btnBottom'", Button.class);
  }

  @Override
  public void unbind() {
    UserCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.imgEmpty = null;
    target.recyclerView = null;
    target.btnBottom = null;
  }
}
