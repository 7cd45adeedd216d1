/*
 * Binds SelectWaitingTimeActivity's views and routes taps on the start label, end label and
 * request button to clickStart, clickEnd and clickWaitRequestButton. All lookups happen in the
 * constructor. unbind nulls the fields, removes the three listeners and throws on a second call.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class SelectWaitingTimeActivity_ViewBinding implements Unbinder {
  private SelectWaitingTimeActivity target;

  private View viewTxtStartTime;

  private View viewTxtEndTime;

  private View viewBtnWaitRequest;

  public SelectWaitingTimeActivity_ViewBinding(SelectWaitingTimeActivity target) {
    // Uses the window's decor view as the search root, so it finds the views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectWaitingTimeActivity_ViewBinding(final SelectWaitingTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtWaitDescription1 = Utils.findRequiredViewAsType(source, R.id.txtWaitDescription1, "field 'txtWaitDescription1'", TextView.class);
    target.txtWaitDescription2 = Utils.findRequiredViewAsType(source, R.id.txtWaitDescription2, "field 'txtWaitDescription2'", TextView.class);
    // Each clickable view is found as a plain View, cast for its field and kept in its own field,
    // so unbind can remove exactly the listener set here.
    view = Utils.findRequiredView(source, R.id.txtStartTime, "field 'txtStartTime' and method 'clickStart'");
    target.txtStartTime = Utils.castView(view, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    viewTxtStartTime = view;
    // Debouncing ignores further taps until a runnable posted to the main thread has run, so a
    // quick double tap opens one picker dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEndTime, "field 'txtEndTime' and method 'clickEnd'");
    target.txtEndTime = Utils.castView(view, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    viewTxtEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnd();
      }
    });
    target.imgDash = Utils.findRequiredViewAsType(source, R.id.imgDash, "field 'imgDash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnWaitRequest, "field 'btnWaitRequest' and method 'clickWaitRequestButton'");
    target.btnWaitRequest = Utils.castView(view, R.id.btnWaitRequest, "field 'btnWaitRequest'", Button.class);
    viewBtnWaitRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWaitRequestButton();
      }
    });
  }

  @Override
  public void unbind() {
    SelectWaitingTimeActivity target = this.target;
    // A null target means unbind already ran. The exception makes a double unbind visible instead
    // of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtWaitDescription1 = null;
    target.txtWaitDescription2 = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.imgDash = null;
    target.btnWaitRequest = null;

    // Clearing the listeners removes the views' references, held through the anonymous classes, to
    // the activity.
    viewTxtStartTime.setOnClickListener(null);
    viewTxtStartTime = null;
    viewTxtEndTime.setOnClickListener(null);
    viewTxtEndTime = null;
    viewBtnWaitRequest.setOnClickListener(null);
    viewBtnWaitRequest = null;
  }
}
