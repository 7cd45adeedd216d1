/*
 * Wraps the item_hmg_car layout and exposes its root RelativeLayout, a RadioButton and a name
 * TextView as final fields that the constructor sets once. It declares no variables or view model,
 * so a caller sets the radio state and the text on these fields directly. Instances come from the
 * static inflate and bind overloads: the shorter ones insert DataBindingUtil's default component
 * and delegate to the deprecated ones, which pass R.layout.item_hmg_car to the ViewDataBinding
 * helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class HmgCarItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textViewHmgCarName;

  protected HmgCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, RadioButton radio, TextView textViewHmgCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.radio = radio;
    this.textViewHmgCarName = textViewHmgCarName;
  }

  @NonNull
  public static HmgCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmgCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmgCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmgCarItemBinding>inflateInternal(inflater, R.layout.item_hmg_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmgCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<HmgCarItemBinding>inflateInternal(inflater, R.layout.item_hmg_car, null, false, component);
  }

  public static HmgCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmgCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the helper builds a binding for item_hmg_car.
    return (HmgCarItemBinding)bind(component, view, R.layout.item_hmg_car);
  }
}
