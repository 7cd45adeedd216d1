/*
 * Abstract binding for the R.layout.fragment_service_terms_agree layout. It holds a confirm
 * button, a close button, seven checkboxes, two guidelines, a scroll view, six text views and a
 * divider, plus a ServiceTermsViewModel kept in mVm. The static bind and inflate overloads all
 * call ViewDataBinding.bind or inflateInternal with that layout id and cast the result. A subclass
 * supplies every view through the protected constructor and implements setVm to fill mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

import app.terms.ui.ServiceTermsViewModel;

public abstract class ServiceTermsAgreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final CheckBox checkboxAge;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final CheckBox checkboxLocation;

  @NonNull
  public final CheckBox checkboxMarketing;

  @NonNull
  public final CheckBox checkboxPrivacy;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final CheckBox checkboxThirdParty;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView scrollViewDialog;

  @NonNull
  public final TextView textViewContext01;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewPrivacyTitle;

  @NonNull
  public final TextView textViewTermsTitle;

  @NonNull
  public final TextView textViewThirdPartyTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Null until the subclass's setVm stores a model. getVm returns it unchanged.
   */
  protected ServiceTermsViewModel mVm;

  /**
   * Views are assigned by position, with the parameters in the alphabetical order of the fields. A
   * subclass must pass them in exactly this order: swapping two of the seven CheckBox arguments
   * compiles but wires the wrong boxes, and the same holds for the two Guidelines and the six
   * TextViews.
   */
  protected ServiceTermsAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, AppCompatImageButton buttonClose, CheckBox checkboxAge,
      CheckBox checkboxAll, CheckBox checkboxLocation, CheckBox checkboxMarketing,
      CheckBox checkboxPrivacy, CheckBox checkboxTerms, CheckBox checkboxThirdParty,
      Guideline guidelineEnd, Guideline guidelineStart, ScrollView scrollViewDialog,
      TextView textViewContext01, TextView textViewLocationTitle, TextView textViewPrivacyTitle,
      TextView textViewTermsTitle, TextView textViewThirdPartyTitle, TextView textViewTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.buttonClose = buttonClose;
    this.checkboxAge = checkboxAge;
    this.checkboxAll = checkboxAll;
    this.checkboxLocation = checkboxLocation;
    this.checkboxMarketing = checkboxMarketing;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxTerms = checkboxTerms;
    this.checkboxThirdParty = checkboxThirdParty;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scrollViewDialog = scrollViewDialog;
    this.textViewContext01 = textViewContext01;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewPrivacyTitle = textViewPrivacyTitle;
    this.textViewTermsTitle = textViewTermsTitle;
    this.textViewThirdPartyTitle = textViewThirdPartyTitle;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable ServiceTermsViewModel vm);

  @Nullable
  public ServiceTermsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ServiceTermsAgreeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceTermsAgreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null. The binding returned for this layout id is cast to this type.
    return (ServiceTermsAgreeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_service_terms_agree);
  }

  @Deprecated
  @NonNull
  public static ServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServiceTermsAgreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_terms_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceTermsAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the view unattached.
    return (ServiceTermsAgreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_terms_agree, null, false, component);
  }
}
