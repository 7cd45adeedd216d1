/*
 * Binds the before-wash reservation activity's views: the constructor looks up the right button
 * and the address field, stores them on the target, and attaches debounced click listeners that
 * call clickRight and clickLeft, while unbind undoes all of this and may run only once.
 */
package com.valvalix.instawash.ui.reserve.info;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

public class ReserveDetailBeforeWashActivity_ViewBinding implements Unbinder {
  private ReserveDetailBeforeWashActivity target;

  private View rightButtonView;
  private View leftButtonView;

  @UiThread
  public ReserveDetailBeforeWashActivity_ViewBinding(ReserveDetailBeforeWashActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity must
    // already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveDetailBeforeWashActivity_ViewBinding(final ReserveDetailBeforeWashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'clickRight'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageButton.class);
    // The raw button view is kept so unbind can still detach its listener after the target's field
    // has been nulled.
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRight();
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", BackPressEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'clickLeft'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    ReserveDetailBeforeWashActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRight = null;
    target.editAddress = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
