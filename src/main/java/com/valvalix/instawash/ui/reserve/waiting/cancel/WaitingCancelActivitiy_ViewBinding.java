/*
 * Finds each annotated view of WaitingCancelActivitiy inside a root view, assigns it to the
 * activity's fields and wires the confirm button to clickConfirm; unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the root. Every lookup is required, so
 * a layout missing any of these ids fails at bind time with the quoted field name in the message.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class WaitingCancelActivitiy_ViewBinding implements Unbinder {
  private WaitingCancelActivitiy target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View confirmButtonView;

  public WaitingCancelActivitiy_ViewBinding(WaitingCancelActivitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitingCancelActivitiy_ViewBinding(final WaitingCancelActivitiy target, View source) {
    this.target = target;

    View view;
    target.layoutAcceptDecline = Utils.findRequiredViewAsType(source, R.id.layoutAcceptDecline, "field 'layoutAcceptDecline'", LinearLayout.class);
    target.btnDecline = Utils.findRequiredViewAsType(source, R.id.btnDecline, "field 'btnDecline'", Button.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'clickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    confirmButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a single tap runs
    // clickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickConfirm();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtCancelComment = Utils.findRequiredViewAsType(source, R.id.txtCancelComment, "field 'txtCancelComment'", TextView.class);
    target.txtWaitingDate = Utils.findRequiredViewAsType(source, R.id.txtWaitingDate, "field 'txtWaitingDate'", TextView.class);
    target.txtWaitingTime = Utils.findRequiredViewAsType(source, R.id.txtWaitingTime, "field 'txtWaitingTime'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txtAddr, "field 'txtAddr'", TextView.class);
    target.txtCarInfo = Utils.findRequiredViewAsType(source, R.id.txtCarInfo, "field 'txtCarInfo'", TextView.class);
    target.txtGoodsInfo = Utils.findRequiredViewAsType(source, R.id.txtGoodsInfo, "field 'txtGoodsInfo'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txtRequest, "field 'txtRequest'", TextView.class);
    target.txtPaymentInfo = Utils.findRequiredViewAsType(source, R.id.txtPaymentInfo, "field 'txtPaymentInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingCancelActivitiy target = this.target;
    // A second unbind throws instead of doing nothing, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAcceptDecline = null;
    target.btnDecline = null;
    target.btnAccept = null;
    target.btnConfirm = null;
    target.txtTitle = null;
    target.txtCancelComment = null;
    target.txtWaitingDate = null;
    target.txtWaitingTime = null;
    target.txtAddr = null;
    target.txtCarInfo = null;
    target.txtGoodsInfo = null;
    target.txtName = null;
    target.txtRequest = null;
    target.txtPaymentInfo = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous class.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
