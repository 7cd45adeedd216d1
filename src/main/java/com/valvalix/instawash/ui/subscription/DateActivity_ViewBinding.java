/*
 * Connects DateActivity's calendarView and btnNext fields to their views by id, and clears them
 * again. The one-argument constructor searches the window's decor view, and findRequiredViewAsType
 * fails with an error naming the field when an id is missing or its view has the wrong type.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DateActivity_ViewBinding implements Unbinder {
  private DateActivity target;

  public DateActivity_ViewBinding(DateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateActivity_ViewBinding(DateActivity target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    DateActivity target = this.target;
    // unbind works once: it nulls the target and both fields, and any second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.btnNext = null;
  }
}
