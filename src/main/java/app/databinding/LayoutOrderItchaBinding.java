/*
 * Abstract holder for the layout_order_itcha layout that exposes two buttons and three text views
 * as final fields and declares no variables, so labels and click handling are set by the caller on
 * these fields. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.layout_order_itcha, and bind looks up the binding of a root inflated from it. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class LayoutOrderItchaBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonQrScan;

  @NonNull
  public final Button buttonUrlDescription;

  @NonNull
  public final TextView textviewCautionTitle;

  @NonNull
  public final TextView textviewItchaKeybox;

  @NonNull
  public final TextView textviewWashItcha;

  /**
   * A subclass passes the views once in this parameter order; the fields are final and cannot be
   * swapped later.
   */
  protected LayoutOrderItchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonQrScan, Button buttonUrlDescription, TextView textviewCautionTitle,
      TextView textviewItchaKeybox, TextView textviewWashItcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQrScan = buttonQrScan;
    this.buttonUrlDescription = buttonUrlDescription;
    this.textviewCautionTitle = textviewCautionTitle;
    this.textviewItchaKeybox = textviewItchaKeybox;
    this.textviewWashItcha = textviewWashItcha;
  }

  @NonNull
  public static LayoutOrderItchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the component one inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderItchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderItchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_itcha, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderItchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds getRoot() where it
    // belongs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_itcha, null, false, component);
  }

  public static LayoutOrderItchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderItchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout_order_itcha id; view must be the root of that layout for the cast
    // to hold.
    return (LayoutOrderItchaBinding)bind(component, view, R.layout.layout_order_itcha);
  }
}
