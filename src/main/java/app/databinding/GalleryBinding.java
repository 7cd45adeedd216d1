/*
 * Declares the binding type for the activity_gallery layout. It exposes the layout's RecyclerView
 * and toolbar views and a bindable GalleryViewModel whose setter is left to a concrete subclass.
 * The static inflate and bind helpers all resolve to ViewDataBinding.inflateInternal or bind with
 * the activity_gallery layout id. When no component is passed, they use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryViewModel;

public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  /**
   * Holds the model for the subclass to bind; it is null until assigned, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root only supplies
    // layout parameters unless attachToRoot is true, in which case the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery create the binding that matches this view.
    return (GalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
