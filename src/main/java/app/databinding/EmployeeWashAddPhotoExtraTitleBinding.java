/*
 * Declares the binding base for the item_employee_wash_add_photo_extra_title layout. It exposes
 * the layout's title TextView and holds a boolean titleVisible that the layout's expressions read.
 * Instances come from the inflate and bind overloads. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component. A subclass
 * implements setTitleVisible.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class EmployeeWashAddPhotoExtraTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * Primitive, so it reads false until setTitleVisible runs; getTitleVisible returns it directly.
   */
  @Bindable
  protected boolean mTitleVisible;

  /**
   * textViewTitle is found before this constructor runs and is set once; the view count passes
   * unchanged to ViewDataBinding.
   */
  protected EmployeeWashAddPhotoExtraTitleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  public abstract void setTitleVisible(final boolean titleVisible);

  public boolean getTitleVisible() {
    return mTitleVisible;
  }

  @NonNull
  public static EmployeeWashAddPhotoExtraTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmployeeWashAddPhotoExtraTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmployeeWashAddPhotoExtraTitleBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeWashAddPhotoExtraTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final Object bindingComponent) {
    // root supplies layout params for the inflated item; with attachToRoot true the item is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater,
            R.layout.item_employee_wash_add_photo_extra_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmployeeWashAddPhotoExtraTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates without a parent, so the returned root carries no parent layout params.
    return ViewDataBinding.inflateInternal(inflater,
            R.layout.item_employee_wash_add_photo_extra_title, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmployeeWashAddPhotoExtraTitleBinding bind(@NonNull final View view,
      @NonNull final Object bindingComponent) {
    // The cast holds only when view is the root of this item layout.
    return (EmployeeWashAddPhotoExtraTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_employee_wash_add_photo_extra_title);
  }
}
