/*
 * Declares the typed view fields for the cancel-by-employee information layout, plus a view model
 * slot that concrete subclasses fill through setViewModel. Every inflate and bind factory goes
 * through the data binding library with the activity_cancel_byemployee_info layout. The
 * non-deprecated factories add the default binding component and delegate to the deprecated ones.
 * The constructor only stores the view references and the observable count given by the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel;

public abstract class TorvoRioInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnToolbarLeft;

  @NonNull
  public final AppCompatImageButton btnToolbarRight;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icOrderView;

  @NonNull
  public final ImageView icViewVehicle;

  @NonNull
  public final ImageView imgCancelReason;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final ConstraintLayout layoutWashInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancelReasonDesc2;

  @NonNull
  public final TextView txtCancelReasonTitle;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Filled by a subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  protected ZalnoTecByEmployeeInfoViewModel viewModel;

  /**
   * The subclass passes the views it located by slot. _localFieldCount tells the base class how
   * many observable registrations to track.
   */
  protected TorvoRioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnToolbarLeft, AppCompatImageButton btnToolbarRight, View divider1,
      View divider2, ImageView icOrderView, ImageView icViewVehicle, ImageView imgCancelReason,
      ConstraintLayout layoutInfo, ConstraintLayout layoutPhoto, ConstraintLayout layoutWashInfo,
      Toolbar toolbar, TextView txtCancelReasonDesc2, TextView txtCancelReasonTitle,
      TextView txtToolbarTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icOrderView = icOrderView;
    this.icViewVehicle = icViewVehicle;
    this.imgCancelReason = imgCancelReason;
    this.layoutInfo = layoutInfo;
    this.layoutPhoto = layoutPhoto;
    this.layoutWashInfo = layoutWashInfo;
    this.toolbar = toolbar;
    this.txtCancelReasonDesc2 = txtCancelReasonDesc2;
    this.txtCancelReasonTitle = txtCancelReasonTitle;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(
      @Nullable ZalnoTecByEmployeeInfoViewModel viewModel);

  @Nullable
  public ZalnoTecByEmployeeInfoViewModel getViewModel() {
    // Returns the last stored view model, or null if none has been set.
    return viewModel;
  }

  @NonNull
  public static TorvoRioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorvoRioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TorvoRioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TorvoRioInfoBinding>inflateInternal(inflater, R.layout.activity_cancel_byemployee_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TorvoRioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed through unchanged; with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.<TorvoRioInfoBinding>inflateInternal(inflater, R.layout.activity_cancel_byemployee_info, root, attachToRoot, component);
  }

  @NonNull
  public static TorvoRioInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TorvoRioInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (TorvoRioInfoBinding)bind(component, view, R.layout.activity_cancel_byemployee_info);
  }
}
