/*
 * Abstract holder for the layout_order_digita_key layout that exposes its three text views as
 * final fields and declares no variables, so any content is set on those fields directly. Every
 * inflate overload calls ViewDataBinding.inflateInternal with R.layout.layout_order_digita_key,
 * and bind looks up an existing binding for a root inflated from it. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class LayoutOrderDigitalKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewCautionTitle;

  @NonNull
  public final TextView textviewHmgDigitalKeyDesc;

  @NonNull
  public final TextView textviewHmgDigitalKeyNotice;

  /**
   * A subclass passes the three text views in title, description, notice order; a wrong order
   * would put views in the wrong fields.
   */
  protected LayoutOrderDigitalKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewCautionTitle, TextView textviewHmgDigitalKeyDesc,
      TextView textviewHmgDigitalKeyNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewCautionTitle = textviewCautionTitle;
    this.textviewHmgDigitalKeyDesc = textviewHmgDigitalKeyDesc;
    this.textviewHmgDigitalKeyNotice = textviewHmgDigitalKeyNotice;
  }

  @NonNull
  public static LayoutOrderDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that both entry points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_digita_key, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root must be added to a container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_digita_key, null, false, component);
  }

  public static LayoutOrderDigitalKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDigitalKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout_order_digita_key id; view must come from that layout for the cast
    // to succeed.
    return (LayoutOrderDigitalKeyBinding)bind(component, view, R.layout.layout_order_digita_key);
  }
}
