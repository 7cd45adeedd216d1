/*
 * Binds the activity's tab strip and pager to its fields by id, and clears both fields on unbind.
 * The lookups are required, so binding fails at once if the layout lacks either view.
 */
package com.valvalix.instawash.ui.reserve.time;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

public class SelectReserveTimeFragmentActivity_ViewBinding implements Unbinder {
  private SelectReserveTimeFragmentActivity target;

  public SelectReserveTimeFragmentActivity_ViewBinding(SelectReserveTimeFragmentActivity target) {
    // Searches the whole window's decor view, so it only works after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectReserveTimeFragmentActivity_ViewBinding(SelectReserveTimeFragmentActivity target,
      View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectReserveTimeFragmentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
