/*
 * Exposes the CodeScannerView of the activity_wash_status_qr_scan layout as a final field and
 * offers the usual static ways to obtain a binding for it. The shorter inflate and bind overloads
 * add DataBindingUtil's default component and call the deprecated ones, which pass the layout id
 * to ViewDataBinding. No view model or variable is declared, so the scanner is driven through the
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.valvalix.InstaWash.R;

public abstract class QrScanBinding extends ViewDataBinding {

  @NonNull
  public final CodeScannerView scannerView;

  protected QrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root the scanner layout takes that parent's layout parameters, and
    // attachToRoot also adds it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrScanBinding>inflateInternal(inflater, R.layout.activity_wash_status_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the inflated root is returned detached.
    return ViewDataBinding.<QrScanBinding>inflateInternal(inflater, R.layout.activity_wash_status_qr_scan, null, false, component);
  }

  public static QrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building a binding for activity_wash_status_qr_scan.
    return (QrScanBinding)bind(component, view, R.layout.activity_wash_status_qr_scan);
  }
}
