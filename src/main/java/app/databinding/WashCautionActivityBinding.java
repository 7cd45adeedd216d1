/*
 * Abstract binding for the activity_wash_caution layout. It keeps the pager, page indicator, next
 * button, bottom container and toolbar view, and one bindable WashCautionViewModel that a concrete
 * subclass sets through setViewModel. Its inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionViewModel;
import com.valvalix.instawash.ui.view.BasicPushAlphaButton;
import com.valvalix.instawash.ui.view.CircleAnimIndicator;

public abstract class WashCautionActivityBinding extends ViewDataBinding {
  @NonNull
  public final BasicPushAlphaButton btnNext;

  @NonNull
  public final CircleAnimIndicator circleAnimIndicator;

  @NonNull
  public final ConstraintLayout layoutRootBottom;

  /**
   * Typed as a plain View, so callers must cast it to reach any toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until a subclass assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected WashCautionViewModel mViewModel;

  protected WashCautionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicPushAlphaButton btnNext, CircleAnimIndicator circleAnimIndicator,
      ConstraintLayout layoutRootBottom, View toolbar, ViewPager viewPager) {
    // The local field count tells ViewDataBinding how many observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.circleAnimIndicator = circleAnimIndicator;
    this.layoutRootBottom = layoutRootBottom;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WashCautionViewModel viewModel);

  @Nullable
  public WashCautionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WashCautionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WashCautionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WashCautionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_caution, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WashCautionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_caution, null, false, component);
  }

  public static WashCautionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WashCautionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which is expected to come from activity_wash_caution.
    return (WashCautionActivityBinding)bind(component, view, R.layout.activity_wash_caution);
  }
}
