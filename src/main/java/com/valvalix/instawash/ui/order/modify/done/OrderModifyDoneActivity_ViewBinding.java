/*
 * Wires OrderModifyDoneActivity's view fields and its confirm click handler to the inflated
 * layout. The constructor looks up each id in the source view and fails if a view is missing or
 * has the wrong type. unbind reverses every assignment. Only the confirm view is kept in a field,
 * so that its click listener can be removed later.
 */
package com.valvalix.instawash.ui.order.modify.done;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class OrderModifyDoneActivity_ViewBinding implements Unbinder {
  private OrderModifyDoneActivity target;

  private View viewConfirm;

  public OrderModifyDoneActivity_ViewBinding(OrderModifyDoneActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public OrderModifyDoneActivity_ViewBinding(final OrderModifyDoneActivity target, View source) {
    this.target = target;

    View view;
    target.txtOriginalOrderPrice = Utils.findRequiredViewAsType(source, R.id.txtOriginalOrderPrice, "field 'txtOriginalOrderPrice'", TextView.class);
    target.txtPrice1Title = Utils.findRequiredViewAsType(source, R.id.txtPrice1Title, "field 'txtPrice1Title'", TextView.class);
    target.txtPrice1 = Utils.findRequiredViewAsType(source, R.id.txtPrice1, "field 'txtPrice1'", TextView.class);
    target.txtPrice2Title = Utils.findRequiredViewAsType(source, R.id.txtPrice2Title, "field 'txtPrice2Title'", TextView.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txtPrice2, "field 'txtPrice2'", TextView.class);
    target.txtCautionTitle = Utils.findRequiredViewAsType(source, R.id.txtCautionTitle, "field 'txtCautionTitle'", TextView.class);
    target.txtCautionDes = Utils.findRequiredViewAsType(source, R.id.txtCautionDes, "field 'txtCautionDes'", TextView.class);
    // The confirm view is fetched untyped first because the same view also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap calls onClickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    OrderModifyDoneActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOriginalOrderPrice = null;
    target.txtPrice1Title = null;
    target.txtPrice1 = null;
    target.txtPrice2Title = null;
    target.txtPrice2 = null;
    target.txtCautionTitle = null;
    target.txtCautionDes = null;
    target.btnConfirm = null;

    // Removing the listener drops its reference to the activity held through the anonymous class.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
