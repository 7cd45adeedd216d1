/*
 * Binds ReservationInfoActivity's btnLeft, btnRight and editAddress to views found by id, and
 * routes btnLeft's clicks to clickLeft through a debouncing listener. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

public class ReservationInfoActivity_ViewBinding implements Unbinder {
  private ReservationInfoActivity target;

  private View viewBtnLeft;

  public ReservationInfoActivity_ViewBinding(ReservationInfoActivity target) {
    // Without a given source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationInfoActivity_ViewBinding(final ReservationInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'clickLeft'");
    target.btnLeft = butterknife.internal.Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageButton.class);
    // Kept so that unbind can remove the click listener.
    viewBtnLeft = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLeft();
      }
    });
    target.btnRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageButton.class);
    target.editAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", BackPressEditTextView.class);
  }

  @Override
  public void unbind() {
    ReservationInfoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.editAddress = null;

    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
  }
}
