/*
 * Abstract binding for the R.layout.activity_wash_map layout, exposing two views: a FrameLayout
 * container and a toolbar view. It has no model variable. Every bind and inflate overload routes
 * to ViewDataBinding.bind or inflateInternal with that layout id and casts the result.
 * ToolbarContainerBinding supplies the two views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class ActivityNorlaVexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View toolbar;

  /**
   * The container and toolbar arguments are kept in the final fields, and the rest goes to
   * ViewDataBinding. The order is positional, so the subclass must pass the container first.
   */
  protected ActivityNorlaVexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNorlaVexBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNorlaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNorlaVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNorlaVexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null. The binding returned for activity_wash_map is cast to this type.
    return (ActivityNorlaVexBinding)ViewDataBinding.bind(component, view, R.layout.activity_wash_map);
  }

  @Deprecated
  @NonNull
  public static ActivityNorlaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNorlaVexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNorlaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the view unattached.
    return (ActivityNorlaVexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_map, null, false, component);
  }
}
