/*
 * Binds MainActivity's tab, pager, toolbar, address and search views by id, and forwards touches
 * on the editAddress field to the activity's onEditAddressTouch. The view carrying that touch
 * listener is kept in editAddressView, so unbind can still remove the listener after it has nulled
 * the activity's fields. Like the join screen's binding, unbind drops the target reference first,
 * so a second call throws IllegalStateException.
 */
package com.valvalix.instawash.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.BackPressEditTextView;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View editAddressView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lint flags a touch listener that never calls performClick; the warning is suppressed for the
   * listener set below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", BaseViewPager.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", LinearLayout.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", AppCompatImageButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", AppCompatImageButton.class);
    // The raw view is fetched first and cast separately, because the same instance also receives
    // the touch listener. The description names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.editAddress, "field 'editAddress' and method 'onEditAddressTouch'");
    target.editAddress = Utils.castView(view, R.id.editAddress, "field 'editAddress'", BackPressEditTextView.class);
    editAddressView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Whatever onEditAddressTouch returns decides whether the touch event counts as consumed.
        return target.onEditAddressTouch(v, event);
      }
    });
    target.layoutSearchList = Utils.findRequiredViewAsType(source, R.id.layoutSearchList, "field 'layoutSearchList'", RelativeLayout.class);
    // viewDim is bound as a plain View, with no type cast.
    target.viewDim = Utils.findRequiredView(source, R.id.viewDim, "field 'viewDim'");
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.layoutToolbar = null;
    target.layoutAddress = null;
    target.btnLeft = null;
    target.btnClose = null;
    target.editAddress = null;
    target.layoutSearchList = null;
    target.viewDim = null;
    target.searchRecyclerView = null;

    // The listener is removed through the saved reference, since target.editAddress is already
    // null at this point.
    editAddressView.setOnTouchListener(null);
    editAddressView = null;
  }
}
