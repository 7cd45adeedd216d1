/*
 * Abstract view holder for the alert_dialog_service_terms_agree layout: a title, an intro text,
 * three title and context text pairs, a divider, a confirm button and two guidelines. It declares
 * no variable or view model, so text and click handling have to be set by the caller directly on
 * these fields. Instances are created through the inflate overloads, which call
 * ViewDataBinding.inflateInternal with this layout id, or through bind on an inflated root.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class AlertDialogServiceTermsAgreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * The guidelines are exposed like the other views, so code can change their positions at run
   * time through these references.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView textViewCallContext;

  @NonNull
  public final TextView textViewCallTitle;

  @NonNull
  public final TextView textViewCameraContext;

  @NonNull
  public final TextView textViewCameraTitle;

  @NonNull
  public final TextView textViewContext01;

  @NonNull
  public final TextView textViewLocationContext;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDivider;

  /**
   * A subclass passes each view once; the parameter order must match the order in which the
   * subclass hands over its looked-up views, or the casts put views in the wrong fields.
   */
  protected AlertDialogServiceTermsAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Guideline guidelineEnd, Guideline guidelineStart,
      TextView textViewCallContext, TextView textViewCallTitle, TextView textViewCameraContext,
      TextView textViewCameraTitle, TextView textViewContext01, TextView textViewLocationContext,
      TextView textViewLocationTitle, TextView textViewTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.textViewCallContext = textViewCallContext;
    this.textViewCallTitle = textViewCallTitle;
    this.textViewCameraContext = textViewCameraContext;
    this.textViewCameraTitle = textViewCameraTitle;
    this.textViewContext01 = textViewContext01;
    this.textViewLocationContext = textViewLocationContext;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AlertDialogServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the component-less and component forms inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_service_terms_agree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertDialogServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the dialog code decides where getRoot()
    // goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_service_terms_agree, null, false, component);
  }

  public static AlertDialogServiceTermsAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogServiceTermsAgreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding lookup keyed on this layout id; the cast holds only when view was inflated from
    // alert_dialog_service_terms_agree.
    return (AlertDialogServiceTermsAgreeBinding)bind(component, view, R.layout.alert_dialog_service_terms_agree);
  }
}
