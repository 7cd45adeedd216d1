/*
 * Declares the binding base for the wash_cancel_requesting_photo_item layout. It exposes one
 * ImageView, imgPhoto, and holds a PhotoItemViewModel that the layout's expressions read. Callers
 * get instances through the inflate and bind overloads. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind against that
 * layout. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

import app.zalnotec.PhotoItemViewModel;

public abstract class ZalnoTecRequestingPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  /**
   * This class never writes the field, so it is null until a subclass's setViewModel stores a
   * model; getViewModel returns it unchanged.
   */
  @Bindable
  protected PhotoItemViewModel mViewModel;

  /**
   * imgPhoto is found before this runs and is set once; the view count goes straight to
   * ViewDataBinding.
   */
  protected ZalnoTecRequestingPhotoItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
  }

  public abstract void setViewModel(final PhotoItemViewModel viewModel);

  public PhotoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZalnoTecRequestingPhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalnoTecRequestingPhotoItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZalnoTecRequestingPhotoItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalnoTecRequestingPhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final Object bindingComponent) {
    // root supplies layout params; with attachToRoot true the item is also added to it.
    return ViewDataBinding.inflateInternal(inflater,
            R.layout.wash_cancel_requesting_photo_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ZalnoTecRequestingPhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so the item is inflated without parent layout params.
    return ViewDataBinding.inflateInternal(inflater,
            R.layout.wash_cancel_requesting_photo_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ZalnoTecRequestingPhotoItemBinding bind(@NonNull final View view,
      @NonNull final Object bindingComponent) {
    // view must be the root of wash_cancel_requesting_photo_item for the cast to hold.
    return (ZalnoTecRequestingPhotoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wash_cancel_requesting_photo_item);
  }
}
