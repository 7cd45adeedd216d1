/*
 * Finds each view that the activity marks with @BindView in a root view and assigns it to the
 * matching field, then clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as that root. Parent bindings are set up first and released last.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity_ViewBinding;

public class BmPointActivity_ViewBinding extends RxBaseActivity_ViewBinding
{
  private BmPointActivity target;

  public BmPointActivity_ViewBinding(BmPointActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind()
  {
    BmPointActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.editCardNumber = null;
    target.editCardPassword = null;
    target.btnBmPointLookup = null;
    target.btnConfirm = null;
    target.layoutPointRoot = null;
    target.btnApplyPoint = null;
    target.editPoint = null;
    super.unbind();
  }

  public BmPointActivity_ViewBinding(BmPointActivity target, View source)
  {
    super(target, source);
    this.target = target;
    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up as soon as the screen opens.
    target.editCardNumber = Utils.findRequiredViewAsType(source, R.id.editCardNumber, "field 'editCardNumber'", EditText.class);
    target.editCardPassword = Utils.findRequiredViewAsType(source, R.id.editCardPassword, "field 'editCardPassword'", EditText.class);
    target.btnBmPointLookup = Utils.findRequiredViewAsType(source, R.id.btnBmPointLookup, "field 'btnBmPointLookup'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.layoutPointRoot = Utils.findRequiredViewAsType(source, R.id.layoutPointRoot, "field 'layoutPointRoot'", ConstraintLayout.class);
    target.btnApplyPoint = Utils.findRequiredViewAsType(source, R.id.btnApplyPoint, "field 'btnApplyPoint'", Button.class);
    target.editPoint = Utils.findRequiredViewAsType(source, R.id.editPoint, "field 'editPoint'", EditText.class);
  }
}
