/*
 * Abstract holder for the activity_tutorial layout that exposes its views as final fields and
 * keeps a TutorialViewModel slot, which a concrete subclass fills through setViewModel. Instances
 * come from the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_tutorial, or from bind on a view that is already inflated. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.button.BaseButton;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialViewModel;
import com.valvalix.instawash.ui.view.CircleAnimIndicator;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCountry;

  @NonNull
  public final BaseButton btnStart;

  @NonNull
  public final CircleAnimIndicator circleAnimIndicator;

  @NonNull
  public final TextView textViewAgreement;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass writes this slot, through its setViewModel; getViewModel returns whatever was
   * stored last.
   */
  protected TutorialViewModel viewModel;

  /**
   * The base constructor receives the component, root and local field count, and the views are
   * then stored in the order of the layout's parameters.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCountry, BaseButton btnStart, CircleAnimIndicator circleAnimIndicator,
      TextView textViewAgreement, View viewDivider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountry = btnCountry;
    this.btnStart = btnStart;
    this.circleAnimIndicator = circleAnimIndicator;
    this.textViewAgreement = textViewAgreement;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  /**
   * Each implementation decides how the model drives the views; the signature allows null.
   */
  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the activity_tutorial layout id; view must come from that
    // layout for the cast to succeed.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
