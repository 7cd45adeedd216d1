/*
 * Declares the binding for this screen's layout. The layout is a form with card number, user id
 * and password edit texts and their title labels, a confirm button, a nested scroll view, a
 * toolbar and a bottom divider. It also has two variables, the activity and a view model. A
 * subclass implements both setters, and the getters only return the stored fields. The static
 * inflate and bind overloads resolve the binding through the layout resource, and those without a
 * component argument use DataBindingUtil's default component.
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

import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel;

public abstract class PorschePointBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editTextUserId;

  @NonNull
  public final EditText editTextUserPw;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtUserIdTitle;

  @NonNull
  public final TextView txtUserPwTitle;

  /**
   * getActivity returns this field; this class never writes it, so it stays null until a
   * subclass's setActivity stores a value.
   */
  protected PorschePointActivity mActivity;

  /**
   * getViewModel returns this field, which is likewise only written by a subclass's setViewModel.
   */
  protected PorschePointViewModel mViewModel;

  /**
   * Each view argument goes unchanged into its final field, and all eleven must be supplied in
   * exactly this parameter order.
   */
  protected PorschePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, Button btnConfirm, EditText editCardNumber, EditText editTextUserId,
      EditText editTextUserPw, ConstraintLayout layoutRoot, NestedScrollView scrollView, View toolbar,
      TextView txtCardNumber, TextView txtUserIdTitle, TextView txtUserPwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnConfirm = btnConfirm;
    this.editCardNumber = editCardNumber;
    this.editTextUserId = editTextUserId;
    this.editTextUserPw = editTextUserPw;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCardNumber = txtCardNumber;
    this.txtUserIdTitle = txtUserIdTitle;
    this.txtUserPwTitle = txtUserPwTitle;
  }

  public abstract void setActivity(@Nullable PorschePointActivity activity);

  @Nullable
  public PorschePointActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PorschePointViewModel viewmodel);

  @Nullable
  public PorschePointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PorschePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PorschePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PorschePointBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.activity_porsche_point, root, attachToRoot, component);
  }

  @NonNull
  public static PorschePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PorschePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied to the root view.
    return ViewDataBinding.<PorschePointBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.activity_porsche_point, null, false, component);
  }

  public static PorschePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PorschePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout in the binding class the library finds for
    // that layout.
    return (PorschePointBinding) ViewDataBinding.bind(component, view, com.valvalix.InstaWash.R.layout.activity_porsche_point);
  }
}
