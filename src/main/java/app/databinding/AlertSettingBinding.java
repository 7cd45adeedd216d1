/*
 * Holds the views and the view model variable for the alert_activity_setting layout and offers
 * static ways to inflate or bind it. A subclass implements setViewModel and the binding itself.
 * Each inflate or bind overload without a component argument falls back to DataBindingUtil's
 * default component and then calls the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.di.SettingAlertViewModel;

public abstract class AlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  /**
   * getViewModel reads this field; it stays null until a subclass's setViewModel stores a value.
   */
  protected SettingAlertViewModel mViewModel;

  protected AlertSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingAlertViewModel viewmodel);

  @Nullable
  public SettingAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertSettingBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.alert_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied to the returned root view.
    return ViewDataBinding.<AlertSettingBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.alert_activity_setting, null, false, component);
  }

  public static AlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from alert_activity_setting in the binding class the
    // library finds for that layout.
    return (AlertSettingBinding) ViewDataBinding.bind(component, view, com.valvalix.InstaWash.R.layout.alert_activity_setting);
  }
}
