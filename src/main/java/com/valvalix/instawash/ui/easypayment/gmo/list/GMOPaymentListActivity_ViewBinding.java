/*
 * Connects the activity's recyclerView, textViewHelp and btnAdd fields to views found by id and
 * sends btnAdd clicks to moveToRegisterCard, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, so setContentView must have run first. A missing
 * id or a view of the wrong type makes the lookup throw rather than leave a field null.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;

public class GMOPaymentListActivity_ViewBinding implements Unbinder {
  private GMOPaymentListActivity target;

  /**
   * Kept separately so unbind can detach the click listener after btnAdd has been cleared.
   */
  private View viewBtnAdd;

  public GMOPaymentListActivity_ViewBinding(GMOPaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GMOPaymentListActivity_ViewBinding(final GMOPaymentListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewHelp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textViewHelp, "field 'textViewHelp'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'moveToRegisterCard'");
    target.btnAdd = butterknife.internal.Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moveToRegisterCard();
      }
    });
  }

  @Override
  public void unbind() {
    GMOPaymentListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewHelp = null;
    target.btnAdd = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
