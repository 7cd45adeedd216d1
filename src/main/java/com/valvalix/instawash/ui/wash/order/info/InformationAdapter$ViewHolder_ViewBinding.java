/*
 * Binds the title and subTitle text views of InformationAdapter.ViewHolder from an inflated row
 * and releases them on unbind, which throws if called a second time.
 */
package com.valvalix.instawash.ui.wash.order.info;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import butterknife.Unbinder;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ViewHolder target;

  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each lookup throws if no view with that id exists in the row or if it has another type.
    target.subTitle = Utils.findRequiredViewAsType(source, com.valvalix.InstaWash.R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
