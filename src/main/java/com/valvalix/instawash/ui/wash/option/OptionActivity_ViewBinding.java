/*
 * Points the activity's view fields at views found under a source view, wires the next button to
 * clickNext, and undoes both in unbind. The one-argument constructor uses the window's decor view,
 * so the content view must be set first. Each lookup throws, naming the field, if the id is
 * missing or the view has the wrong type. The button view is kept in its own field so unbind can
 * still detach its listener after the target's field is cleared.
 */
package com.valvalix.instawash.ui.wash.option;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvalix.InstaWash.R;

public class OptionActivity_ViewBinding implements Unbinder {
  private OptionActivity target;

  private View btnNextView;

  public OptionActivity_ViewBinding(OptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptionActivity_ViewBinding(final OptionActivity target, View source) {
    this.target = target;

    View view;
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtRefundPoint = Utils.findRequiredViewAsType(source, R.id.txtRefundPoint, "field 'txtRefundPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'clickNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores a repeated click until the earlier one has been handled,
    // which keeps clickNext from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickNext();
      }
    });
  }

  @Override
  public void unbind() {
    OptionActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEmpty = null;
    target.recyclerView = null;
    target.txtPrice = null;
    target.txtRefundPoint = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
