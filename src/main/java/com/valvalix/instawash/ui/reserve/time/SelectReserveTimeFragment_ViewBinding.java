/*
 * Binds the date page fragment's views to its fields by id: the layout root, three time lists,
 * four employee arrows, the employee bottom panel, the waiting-list container, a subtitle text and
 * the visit info block. It also wires the wait-request button so a tap calls the fragment's
 * clickWaitRequest. unbind reverses both steps, nulling each field and removing the listener, so
 * the fragment no longer holds its views afterwards. Each lookup is required, and a missing id
 * fails with a message naming the field or method.
 */
package com.valvalix.instawash.ui.reserve.time;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class SelectReserveTimeFragment_ViewBinding implements Unbinder {
  private SelectReserveTimeFragment target;

  /**
   * Kept only so unbind can detach the click listener; the button is not stored on the fragment
   * itself.
   */
  private View waitRequestView;

  public SelectReserveTimeFragment_ViewBinding(final SelectReserveTimeFragment target,
      View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    target.bookingTimeRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.bookingTimeRecyclerView1, "field 'bookingTimeRecyclerView1'", RecyclerView.class);
    target.employeeTopArrow1 = Utils.findRequiredViewAsType(source, R.id.employeeTopArrow1, "field 'employeeTopArrow1'", ImageView.class);
    target.employeeTopArrow2 = Utils.findRequiredViewAsType(source, R.id.employeeTopArrow2, "field 'employeeTopArrow2'", ImageView.class);
    target.employeeTopArrow3 = Utils.findRequiredViewAsType(source, R.id.employeeTopArrow3, "field 'employeeTopArrow3'", ImageView.class);
    target.employeeTopArrow4 = Utils.findRequiredViewAsType(source, R.id.employeeTopArrow4, "field 'employeeTopArrow4'", ImageView.class);
    // Bound as a plain View, without the type check the other fields get.
    target.employeeBottom = Utils.findRequiredView(source, R.id.employeeBottom, "field 'employeeBottom'");
    target.bookingTimeRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.bookingTimeRecyclerView2, "field 'bookingTimeRecyclerView2'", RecyclerView.class);
    target.bookingTimeRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.bookingTimeRecyclerView3, "field 'bookingTimeRecyclerView3'", RecyclerView.class);
    target.layoutWait = Utils.findRequiredViewAsType(source, R.id.layoutWait, "field 'layoutWait'", ConstraintLayout.class);
    target.txtSelectSubTime = Utils.findRequiredViewAsType(source, R.id.txtSelectSubTime, "field 'txtSelectSubTime'", TextView.class);
    target.parentWashVisitInfo = Utils.findRequiredViewAsType(source, R.id.parentWashVisitInfo, "field 'parentWashVisitInfo'", ConstraintLayout.class);

    // If the button is missing, the required lookup fails with a message naming clickWaitRequest.
    waitRequestView = Utils.findRequiredView(source, R.id.btnWaitRequest, "method 'clickWaitRequest'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap triggers only one wait request.
    waitRequestView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickWaitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    SelectReserveTimeFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.bookingTimeRecyclerView1 = null;
    target.employeeTopArrow1 = null;
    target.employeeTopArrow2 = null;
    target.employeeTopArrow3 = null;
    target.employeeTopArrow4 = null;
    target.employeeBottom = null;
    target.bookingTimeRecyclerView2 = null;
    target.bookingTimeRecyclerView3 = null;
    target.layoutWait = null;
    target.txtSelectSubTime = null;
    target.parentWashVisitInfo = null;

    // The listener is removed before the reference is dropped, so the button cannot call into the
    // fragment after unbind.
    waitRequestView.setOnClickListener(null);
    waitRequestView = null;
  }
}
