/*
 * Abstract view holder for the R.layout.activity_lpoint screen. It keeps final references to that
 * screen's buttons, input fields, text views, containers and dividers, plus a nullable
 * LPointViewModel. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, then cast the result to this type. A
 * concrete subclass supplies every view through the protected constructor and implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;

public abstract class ActivityLpointBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomVerticalDivider;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnLPointApply;

  @NonNull
  public final EditText editCardPassword;

  @NonNull
  public final EditText editLPointUse;

  @NonNull
  public final ConstraintLayout layoutBottomLeft;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtHoldPoint;

  @NonNull
  public final TextView txtHoldPointP;

  @NonNull
  public final TextView txtHoldPointTitle;

  @NonNull
  public final TextView txtOrderPointPriceDes;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtViewPasswordTitle;

  /**
   * Holds the model last stored by the subclass's setViewModel. It stays null until one is set,
   * and getViewModel returns it unchanged, null included.
   */
  protected LPointViewModel mViewModel;

  /**
   * Views are assigned by position, and the parameters follow the alphabetical order of the
   * fields. A subclass must pass them in exactly this order: swapping two arguments of the same
   * type, such as the two EditTexts, still compiles but wires the wrong view. _localFieldCount
   * goes to ViewDataBinding together with the root and the component.
   */
  protected ActivityLpointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomVerticalDivider, Button btnConfirm, Button btnLPointApply,
      EditText editCardPassword, EditText editLPointUse, ConstraintLayout layoutBottomLeft,
      NestedScrollView scrollView, View toolbar, TextView txtHoldPoint, TextView txtHoldPointP,
      TextView txtHoldPointTitle, TextView txtOrderPointPriceDes, TextView txtOrderPrice,
      TextView txtViewPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomVerticalDivider = bottomVerticalDivider;
    this.btnConfirm = btnConfirm;
    this.btnLPointApply = btnLPointApply;
    this.editCardPassword = editCardPassword;
    this.editLPointUse = editLPointUse;
    this.layoutBottomLeft = layoutBottomLeft;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtHoldPoint = txtHoldPoint;
    this.txtHoldPointP = txtHoldPointP;
    this.txtHoldPointTitle = txtHoldPointTitle;
    this.txtOrderPointPriceDes = txtOrderPointPriceDes;
    this.txtOrderPrice = txtOrderPrice;
    this.txtViewPasswordTitle = txtViewPasswordTitle;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LPointViewModel viewModel);

  @Nullable
  public LPointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLpointBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, and the new view is not
   * added to it. The binding is returned either way.
   */
  @NonNull
  public static ActivityLpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityLpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLpointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null. Whatever ViewDataBinding.bind returns for activity_lpoint is cast
    // to this type.
    return (ActivityLpointBinding)ViewDataBinding.bind(component, view, R.layout.activity_lpoint);
  }

  @Deprecated
  @NonNull
  public static ActivityLpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLpointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lpoint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view unattached.
    return (ActivityLpointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lpoint, null, false, component);
  }
}
