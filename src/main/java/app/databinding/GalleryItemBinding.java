/*
 * Gives typed access to the three views of the gallery_item layout and to the item's view model,
 * and creates instances either by inflating that layout or by binding a view that is already
 * inflated. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and pass through to the overloads marked deprecated, which hand R.layout.gallery_item
 * to the ViewDataBinding helpers. setViewModel is abstract, so the viewModel field that
 * getViewModel returns stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryItemViewModel;

public abstract class GalleryItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final View viewSelect;

  /**
   * Protected so that a subclass's setViewModel can assign it; getViewModel returns null until
   * then.
   */
  protected GalleryItemViewModel viewModel;

  /**
   * The views arrive already resolved, and _localFieldCount goes to the superclass, which sizes
   * its observer slots from it.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPicture, ImageView imgSelect, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPicture = imgPicture;
    this.imgSelect = imgSelect;
    this.viewSelect = viewSelect;
  }

  public abstract void setViewModel(@Nullable GalleryItemViewModel viewModel);

  @Nullable
  public GalleryItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflater takes that parent's layout parameters, and with
    // attachToRoot true it also adds the new view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning a binding for gallery_item, the layout id passed
    // here.
    return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
  }
}
