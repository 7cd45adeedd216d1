/*
 * Declares the binding type for one alert setting row. It exposes the row's root, switch and title
 * views and three bindable inputs: the row's SettingAlertData, its int index and a
 * SettingAlertViewModel. The setters are abstract and fall to a concrete subclass, while the
 * getters just return the protected fields. The static helpers resolve to inflateInternal or bind
 * with the setting_alert_item layout id, using the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

import app.settings.di.SettingAlertData;
import app.settings.di.SettingAlertViewModel;

public abstract class SettingAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Switch layoutSwitch;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until a subclass assigns it; getData returns it unchanged.
   */
  @Bindable
  protected SettingAlertData mData;

  /**
   * An int, so it reads 0 by Java default until a subclass assigns it.
   */
  @Bindable
  protected int mIndex;

  /**
   * Null until a subclass assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected SettingAlertViewModel mViewModel;

  protected SettingAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, Switch layoutSwitch, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutSwitch = layoutSwitch;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable SettingAlertData data);

  @Nullable
  public SettingAlertData getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable SettingAlertViewModel viewModel);

  @Nullable
  public SettingAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root only supplies
    // layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout that is inflated and the binding created for it.
    return ViewDataBinding.<SettingAlertItemBinding>inflateInternal(inflater, R.layout.setting_alert_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingAlertItemBinding>inflateInternal(inflater, R.layout.setting_alert_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, looked up by the setting_alert_item layout id.
    return (SettingAlertItemBinding)bind(component, view, R.layout.setting_alert_item);
  }
}
