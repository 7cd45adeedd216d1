/*
 * Binds the activity's view fields to views found by id in a source view, and wires the bottom
 * button's click to paymentButtonClick. The one-argument constructor uses the window's decor view
 * as the source, which is why binding follows setContentView in onCreate. unbind nulls every bound
 * field and removes the click listener.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class SearchEmployeeActivity_ViewBinding implements Unbinder {
  private SearchEmployeeActivity target;

  private View viewBtnBottom;

  public SearchEmployeeActivity_ViewBinding(SearchEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchEmployeeActivity_ViewBinding(final SearchEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the field when the id is missing from
    // the layout.
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.txtBoldInfo = Utils.findRequiredViewAsType(source, R.id.txtBoldInfo, "field 'txtBoldInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBottom, "field 'btnBottom' and method 'paymentButtonClick'");
    target.btnBottom = Utils.castView(view, R.id.btnBottom, "field 'btnBottom'", Button.class);
    viewBtnBottom = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // This avoids double payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentButtonClick();
      }
    });
    target.imgSearchMap = Utils.findRequiredViewAsType(source, R.id.imgSearchMap, "field 'imgSearchMap'", ImageView.class);
    target.imgGlass = Utils.findRequiredViewAsType(source, R.id.imgGlass, "field 'imgGlass'", ImageView.class);
    target.imgSearchRadar = Utils.findRequiredViewAsType(source, R.id.imgSearchRadar, "field 'imgSearchRadar'", ImageView.class);
    target.imgSearchCompleted = Utils.findRequiredViewAsType(source, R.id.imgSearchCompleted, "field 'imgSearchCompleted'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchEmployeeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInfo = null;
    target.txtBoldInfo = null;
    target.btnBottom = null;
    target.imgSearchMap = null;
    target.imgGlass = null;
    target.imgSearchRadar = null;
    target.imgSearchCompleted = null;

    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
  }
}
