/*
 * Connects ReserveWaitingActivity's @BindView fields and @OnClick methods to the views of its
 * window. The constructor looks up each view by id and wires the payment button, the underlined
 * info text and txtRight to paymentClick, ReserveInfoClick and rightClick. It keeps those three
 * clickable views so that unbind can remove their listeners, and unbind also nulls every bound
 * field and the target.
 */
package com.valvalix.instawash.ui.reserve.waiting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class ReserveWaitingActivity_ViewBinding implements Unbinder {
  private ReserveWaitingActivity target;

  private View paymentView;

  private View reserveStrokeInfoView;

  private View rightView;

  public ReserveWaitingActivity_ViewBinding(ReserveWaitingActivity target) {
    // Uses the activity window's decor view as the root, so any view in the window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveWaitingActivity_ViewBinding(final ReserveWaitingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is of the
    // wrong type; both name the field or method in the message.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'paymentClick'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    paymentView = view;
    // A DebouncingOnClickListener ignores clicks that come too soon after one it has already
    // handled, so a quick double tap calls paymentClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentClick();
      }
    });
    target.imgSearchRadar = Utils.findRequiredViewAsType(source, R.id.imgSearchRadar, "field 'imgSearchRadar'", ImageView.class);
    target.imgSearchCompleted = Utils.findRequiredViewAsType(source, R.id.imgSearchCompleted, "field 'imgSearchCompleted'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtWaitingHour = Utils.findRequiredViewAsType(source, R.id.txtWaitingHour, "field 'txtWaitingHour'", TextView.class);
    target.txtReservableHour = Utils.findRequiredViewAsType(source, R.id.txtReservableHour, "field 'txtReservableHour'", TextView.class);
    target.txtReservable = Utils.findRequiredViewAsType(source, R.id.txtReservable, "field 'txtReservable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtReserveStrokeInfo, "field 'txtReserveStrokeInfo' and method 'ReserveInfoClick'");
    target.txtReserveStrokeInfo = Utils.castView(view, R.id.txtReserveStrokeInfo, "field 'txtReserveStrokeInfo'", TextView.class);
    reserveStrokeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReserveInfoClick();
      }
    });
    target.txtWaitingInfo = Utils.findRequiredViewAsType(source, R.id.txtWaitingInfo, "field 'txtWaitingInfo'", TextView.class);
    target.txtWaitingInfo2 = Utils.findRequiredViewAsType(source, R.id.txtWaitingInfo2, "field 'txtWaitingInfo2'", TextView.class);
    target.txtPaymentInfo = Utils.findRequiredViewAsType(source, R.id.txtPaymentInfo, "field 'txtPaymentInfo'", TextView.class);
    // txtRight gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.txtRight, "method 'rightClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReserveWaitingActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPayment = null;
    target.imgSearchRadar = null;
    target.imgSearchCompleted = null;
    target.txtDate = null;
    target.txtWaitingHour = null;
    target.txtReservableHour = null;
    target.txtReservable = null;
    target.txtReserveStrokeInfo = null;
    target.txtWaitingInfo = null;
    target.txtWaitingInfo2 = null;
    target.txtPaymentInfo = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    paymentView.setOnClickListener(null);
    paymentView = null;
    reserveStrokeInfoView.setOnClickListener(null);
    reserveStrokeInfoView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
