/*
 * Links HistoryDetailActivity's annotated view fields to the views in its layout. It fills the
 * fields by looking up each id under a root view and casting to the declared type, and unbind sets
 * them back to null.
 */
package com.valvalix.instawash.ui.subscription;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

import butterknife.internal.Utils;

public class HistoryDetailActivity_ViewBinding implements Unbinder {
  private HistoryDetailActivity target;

  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
    // When no root view is given, the window's decor view is used, so every id is searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the field type. The quoted
    // field name is used when reporting a view that is missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutPaymentFailEndDateInfo = Utils.findRequiredViewAsType(source, R.id.layoutPaymentFailEndDateInfo, "field 'layoutPaymentFailEndDateInfo'", ConstraintLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailActivity target = this.target;
    // unbind can be used only once. The cleared target reference makes a second call fail instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutPaymentFailEndDateInfo = null;
    target.layoutBottom = null;
    target.btnNext = null;
    target.txtEndDate = null;
  }
}
