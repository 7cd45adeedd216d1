/*
 * Abstract base for the point payment screen. It holds twenty view references, covering the lookup
 * inputs, point fields, price texts and buttons, along with the @Bindable view model. The
 * implementing class supplies setViewModel and any expression logic, and passes each mapped view
 * into the protected constructor. All static factories end in inflateInternal or bind with the
 * activity_bm_point layout, and the convenience overloads add
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel;

/**
 * Base binding for activity_bm_point: the BM-point lookup (card number and password), the held
 * and used points, the order price and the confirm button. PaymentBmPointBinding implements it.
 */
public abstract class PaymentBmPointBaseBinding extends ViewDataBinding {
  /**
   * Every view field is public final: it is assigned once in the constructor and stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomVerticalDivider;

  @NonNull
  public final Button btnApplyPoint;

  @NonNull
  public final Button btnBmPointLookup;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editCardPassword;

  /**
   * The point amount input. It shares the EditText type with both card fields, so the constructor
   * cannot tell them apart by type.
   */
  @NonNull
  public final EditText editPoint;

  @NonNull
  public final ConstraintLayout layoutBottomLeft;

  @NonNull
  public final ConstraintLayout layoutPointRoot;

  /**
   * Typed as NestedScrollView, so callers can scroll it without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a plain View, so only View methods are available without casting.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtCardNumberTitle;

  @NonNull
  public final TextView txtCardPasswordTitle;

  @NonNull
  public final TextView txtHoldPoint;

  @NonNull
  public final TextView txtHoldPointP;

  @NonNull
  public final TextView txtHoldPointTitle;

  @NonNull
  public final TextView txtOrderPointPriceDes;

  /**
   * Like every TextView field here, it is filled by position from the constructor argument list.
   */
  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtPointTitle;

  /**
   * Unlike the other bases, this field has no m prefix. The implementing setter writes it, and
   * getViewModel returns it.
   */
  @Bindable
  protected BmPointViewModel viewModel;

  /**
   * Parameters are assigned by position. Many share a type (View, EditText, TextView), so swapping
   * two arguments in the implementing constructor still compiles but wires the wrong view.
   */
  protected PaymentBmPointBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomVerticalDivider, Button btnApplyPoint,
      Button btnBmPointLookup, Button btnConfirm, EditText editCardNumber,
      EditText editCardPassword, EditText editPoint, ConstraintLayout layoutBottomLeft,
      ConstraintLayout layoutPointRoot, NestedScrollView scrollView, View toolbar,
      TextView txtCardNumberTitle, TextView txtCardPasswordTitle, TextView txtHoldPoint,
      TextView txtHoldPointP, TextView txtHoldPointTitle, TextView txtOrderPointPriceDes,
      TextView txtOrderPrice, TextView txtPointTitle) {
    // _localFieldCount sizes the observable registrations the implementing class can use.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomVerticalDivider = bottomVerticalDivider;
    this.btnApplyPoint = btnApplyPoint;
    this.btnBmPointLookup = btnBmPointLookup;
    this.btnConfirm = btnConfirm;
    this.editCardNumber = editCardNumber;
    this.editCardPassword = editCardPassword;
    this.editPoint = editPoint;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutPointRoot = layoutPointRoot;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCardNumberTitle = txtCardNumberTitle;
    this.txtCardPasswordTitle = txtCardPasswordTitle;
    this.txtHoldPoint = txtHoldPoint;
    this.txtHoldPointP = txtHoldPointP;
    this.txtHoldPointTitle = txtHoldPointTitle;
    this.txtOrderPointPriceDes = txtOrderPointPriceDes;
    this.txtOrderPrice = txtOrderPrice;
    this.txtPointTitle = txtPointTitle;
  }

  /**
   * Implementations must store the model in viewModel and request a rebind for the views to
   * reflect it.
   */
  public abstract void setViewModel(@Nullable BmPointViewModel viewModel);

  @Nullable
  public BmPointViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PaymentBmPointBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBmPointBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated screen is added to root or only measured against
    // it.
    return ViewDataBinding.<PaymentBmPointBaseBinding>inflateInternal(inflater, R.layout.activity_bm_point, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentBmPointBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBmPointBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The screen is inflated with no parent and is not attached.
    return ViewDataBinding.<PaymentBmPointBaseBinding>inflateInternal(inflater, R.layout.activity_bm_point, null, false, component);
  }

  public static PaymentBmPointBaseBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBmPointBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bm_point.
    return (PaymentBmPointBaseBinding)bind(component, view, R.layout.activity_bm_point);
  }
}
