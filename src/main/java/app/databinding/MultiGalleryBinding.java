/*
 * Holds the views of the activity_multi_gallery layout: a toolbar with left and right image
 * buttons and a title, a divider and a RecyclerView, plus a reference to a MultiGalleryViewModel.
 * Instances come only from the static inflate and bind overloads. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which give
 * R.layout.activity_multi_gallery to ViewDataBinding. setViewModel is abstract, so the viewModel
 * field that getViewModel returns stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel;

public abstract class MultiGalleryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton btnToolbarLeft;

  @NonNull
  public final AppCompatImageButton btnToolbarRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so that a subclass's setViewModel can store the model; nothing in this class writes
   * it.
   */
  protected MultiGalleryViewModel viewModel;

  /**
   * All six views arrive already resolved and are kept as final fields, so a binding always refers
   * to the same view instances.
   */
  protected MultiGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnToolbarLeft, AppCompatImageButton btnToolbarRight,
      RecyclerView recyclerView, Toolbar toolbar, TextView txtToolbarTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable MultiGalleryViewModel viewModel);

  @Nullable
  public MultiGalleryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MultiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot decides whether the inflated
    // screen is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both with the same layout
    // id.
    return ViewDataBinding.<MultiGalleryBinding>inflateInternal(inflater, R.layout.activity_multi_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<MultiGalleryBinding>inflateInternal(inflater, R.layout.activity_multi_gallery, null, false, component);
  }

  public static MultiGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the helper produces a binding for activity_multi_gallery.
    return (MultiGalleryBinding)bind(component, view, R.layout.activity_multi_gallery);
  }
}
