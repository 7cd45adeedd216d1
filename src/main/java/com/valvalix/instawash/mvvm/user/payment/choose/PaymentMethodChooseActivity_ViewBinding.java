/*
 * Binds the activity's recyclerView field to R.id.recyclerView in the window's decor view, after
 * the base class has bound its own views. findRequiredViewAsType throws if that view is missing or
 * has another type. unbind nulls the field, then lets the base class unbind.
 */
package com.valvalix.instawash.mvvm.user.payment.choose;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity_ViewBinding;

public class PaymentMethodChooseActivity_ViewBinding extends RxBaseActivity_ViewBinding {
  private PaymentMethodChooseActivity target;

  public PaymentMethodChooseActivity_ViewBinding(PaymentMethodChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodChooseActivity_ViewBinding(PaymentMethodChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of touching the
    // activity again.
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
